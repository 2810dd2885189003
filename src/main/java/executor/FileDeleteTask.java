/*
 * A task that, depending on kind, either deletes a set of files or runs a p_2 target synchronously
 * inside its run call.
 */
package executor;

import com.bykv.vk.openvk.nF.nF.tLa.tLa.p_2;
import com.bytedance.sdk.component.cJ.cJ;

import java.io.File;
import java.util.HashSet;

public final class FileDeleteTask extends cJ {
    public final int kind;
    public final Object owner;
    public final Object target;

    public FileDeleteTask(Object owner, String name, int level, Object target, int kind) {
        super(name, level);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 requires target to be a HashSet of File. Deletion carries on through the
                // rest of the set after any single failure.
                for (File file : (HashSet<File>) target) {
                    try {
                        file.delete();
                    } catch (Throwable e) {
                        // failures to delete a single file are ignored
                    }
                }
                return;
            }
            default: {
                ((p_2) target).run();
                return;
            }
        }
    }
}
