/*
 * A value pairing a library name with its version. It rejects nulls at construction and compares,
 * hashes and prints both fields.
 */
package library;

import util.StringFormatter;

public final class LibraryVersion extends LibraryVersionBase {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // The name is checked first, so when both arguments are null the exception message is "Null
    // libraryName".
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersionBase) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((name hash XOR 1000003) times 1000003) XOR version hash. Equal pairs therefore
    // hash equally, because both fields are non-null.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    // The builder holds the prefix up to "version=", and the version and closing brace are handed
    // to StringFormatter.buildString along with it.
    return StringFormatter.buildString(
            new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}
