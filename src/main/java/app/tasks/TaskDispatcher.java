/*
 * Runs queued TaskItems on its own thread. processPending fills each item in pendingQueue from its
 * provider and moves it to readyQueue. run then dispatches each ready item to JMV_2 by its action
 * code, clears it, puts it in recycleQueue and waits to be notified before the next pass. Action 4
 * sets running to false.
 */
package app.tasks;

import android.text.TextUtils;

import com.bykv.vk.openvk.nF.nF.tLa.jeH.nF;
import com.bykv.vk.openvk.nF.nF.tLa.tLa.Gz_2;
import com.bykv.vk.openvk.nF.nF.tLa.tLa.JMV_2;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskDispatcher extends Thread {

	/**
	 * Holds at most 10 cleared items, and offer drops any item past that.
	 */
	public final ArrayBlockingQueue recycleQueue = new ArrayBlockingQueue(10);

	public final LinkedBlockingQueue readyQueue = new LinkedBlockingQueue();

	public final LinkedBlockingQueue pendingQueue = new LinkedBlockingQueue();

	public boolean running = true;

	/**
	 * Must run while holding this object's monitor because it calls notify; run calls it inside
	 * its synchronized block.
	 */
	public final void processPending()
	{
		for (;;) {
			TaskItem p = (TaskItem)pendingQueue.poll();
			if (p == null) {
				break;
			}
			p.text = p.provider.jIy();
			p.texts = new String[]{ p.provider.jIy() };
			int c = p.provider.nF();
			// A count from nF() that is zero or negative falls back to jeH(); for example, nF() =
			// 0 and jeH() = 5 give a count of 5.
			p.count = (c > 0) ? c : p.provider.jeH();
			p.tag = p.provider.WF();
			// A nonempty WF() value replaces the text taken from jIy().
			if (!TextUtils.isEmpty((CharSequence)p.provider.WF())) {
				p.text = p.provider.WF();
			}
			// The provider is released once its values are copied into the item.
			p.provider = null;
			readyQueue.offer(p);
			notify();
		}
	}

	@Override
    public final void run()
    {
        while (running) {
        	synchronized (this) {
        	if (!pendingQueue.isEmpty()) {
        		processPending();
        	}
	        
	        while (!readyQueue.isEmpty()) {
	        	TaskItem item = (TaskItem)readyQueue.poll();
	        	if (item != null) {
	        		switch (item.action) {
	        		case 0:
	        			if (item.texts != null && item.texts.length > 0) {
	        				ArrayList s = new ArrayList();
	        				for (String m : item.texts) {
	        					// Only texts that pass nF.nF are kept, so the filtered array may
	        					// be empty.
	        					if (nF.nF(m)) {
	        						s.add(m);
	        					}
	        				}
	        				boolean hasTag = !TextUtils.isEmpty((CharSequence)item.tag);
	        				JMV_2.jeH().nF(false, hasTag, item.count, item.text, (String[])s.toArray(new String[s.size()]));
	        			}
	        			break;
        			case 1:
        				JMV_2.jeH().nF(item.text);
        				break;
    				case 2:
    					JMV_2.jeH().JMV();
    					break;
					case 3:
						JMV_2.jeH().JMV();
						if (Gz_2.jeH() != null) {
							// a present instance always ends in a NullPointerException here
							Gz_2.jeH();
							throw null;
						} else if (Gz_2.tLa() != null) {
							Gz_2.tLa().nF();
						}
						break;
					case 4:
						JMV_2.jeH().JMV();
						running = false;
						break;
    				}
	        		// Fields are reset before recycling, so a reused item carries nothing over
	        		// from its last task.
	        		item.texts = null;
	        		item.text = null;
	        		item.action = -1;
	        		item.provider = null;
	        		recycleQueue.offer(item);
	        	}
	        }
	        
	        try {
	        	// Releases the monitor until notify is called, and an interrupt simply moves on to
	        	// the next loop pass.
	        	wait();
	        }
	        catch (InterruptedException ignored) {}
	        
        }
	    }	
    }
}
