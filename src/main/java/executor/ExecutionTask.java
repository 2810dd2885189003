/*
 * A named, levelled task that runs a jeH target in one of two ways, chosen by its priority value.
 */
package executor;

import com.bykv.vk.openvk.nF.nF.tLa.tLa.nF.jeH;
import com.bytedance.sdk.component.cJ.cJ;

public final class ExecutionTask extends cJ {
    public final int priority;
    public final jeH task;

    public ExecutionTask(jeH task, String name, int level, int priority) {
        super(name, level);
        this.priority = priority;
        this.task = task;
    }

    @Override
    public void run() {
        int priority = this.priority;
        jeH target = task;
        // Priority 0 calls jeH.tLa on the target. Any other value calls jeH.nF with the target and
        // a zero second argument.
        switch (priority) {
            case 0: {
                jeH.tLa(target);
                return;
            }
            default: {
                jeH.nF(target, 0L);
                return;
            }
        }
    }
}
