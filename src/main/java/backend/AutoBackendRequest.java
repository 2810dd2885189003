/*
 * Holds a batch of events plus extra bytes as a request value. Equality, hashing and text all
 * cover both parts, with the extras compared by content.
 */
package backend;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;

import java.util.Arrays;

/** Value implementation of {@link com.google.android.datatransport.runtime.backends.BackendRequest}. */
public final class AutoBackendRequest extends BackendRequest {
  public final Iterable<EventInternal> events;
  public final byte[] extras;

  public AutoBackendRequest(Iterable<EventInternal> events, byte[] extras) {
    this.events = events;
    this.extras = extras;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BackendRequest implementation can equal this one. It is matched on its events and on the
    // content of its extras, not on identity.
    if (o instanceof BackendRequest) {
      BackendRequest that = (BackendRequest) o;
      if (events.equals(that.getEvents())) {
        // Arrays.equals treats two null extras as equal and compares non-null arrays byte by byte.
        byte[] otherExtras = that instanceof AutoBackendRequest ? ((AutoBackendRequest) that).extras : that.getExtras();
        return Arrays.equals(extras, otherExtras);
      }
      return false;
    }
    return false;
  }

  @Override
  public Iterable<EventInternal> getEvents() {
    return events;
  }

  @Override
  public byte[] getExtras() {
    return extras;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so this is ((events hash XOR 1000003) times 1000003)
    // XOR the extras content hash. A null extras array hashes to 0.
    return (events.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(extras);
  }

  @Override
  public String toString() {
    return "BackendRequest{events=" + events + ", extras=" + Arrays.toString(extras) + "}";
  }
}
