/*
 * Mutable record for one dispatcher task: texts, tag, action code, count and provider.
 */
package app.tasks;

import com.bykv.vk.openvk.nF.nF.nF.jeH.jeH;

public final class TaskItem {
    public String text;
    public String tag;
    public int action;
    public jeH provider;
    public String[] texts;
    public int count;
}
