// Stand-in for belka's BaseToggleSwitch (android toggle switch, not on Maven Central): a row of labelled toggles, one checked at a time.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BaseToggleSwitch extends LinearLayout {
    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private final List<TextView> toggles = new ArrayList<>();
    // Drawn between the toggles by LinearLayout itself, so the row stays as high as its labels.
    private final GradientDrawable separator = new GradientDrawable();
    private int activeBgColor = Color.rgb(0, 150, 136);
    private int inactiveBgColor = Color.LTGRAY;
    private int separatorColor = Color.WHITE;
    private int checkedPosition = -1;
    private OnToggleSwitchChangeListener listener;

    public BaseToggleSwitch(Context context) {
        this(context, null);
    }

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        separator.setSize(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), 0);
        setDividerDrawable(separator);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /** One toggle per label, in list order; the checked position is kept if it still exists. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        toggles.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            TextView toggle = new TextView(getContext());
            toggle.setText(labels.get(i));
            toggle.setGravity(Gravity.CENTER);
            int pad = Math.round(8 * density);
            toggle.setPadding(pad, pad, pad, pad);
            final int position = i;
            toggle.setOnClickListener(v -> onToggleClicked(position));
            addView(toggle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            toggles.add(toggle);
        }
        if (checkedPosition >= toggles.size()) checkedPosition = -1;
        refresh();
    }

    /** Checks the toggle at position without telling the listener; a position outside the row leaves none checked. */
    public void setCheckedTogglePosition(int position) {
        checkedPosition = position >= 0 && position < toggles.size() ? position : -1;
        refresh();
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }

    public void setActiveBgColor(int color) {
        activeBgColor = color;
        refresh();
    }

    public void setInactiveBgColor(int color) {
        inactiveBgColor = color;
        refresh();
    }

    public void setSeparatorColor(int color) {
        separatorColor = color;
        refresh();
    }

    private void onToggleClicked(int position) {
        if (position == checkedPosition) return;
        checkedPosition = position;
        refresh();
        if (listener != null) listener.onToggleSwitchChangeListener(position, true);
    }

    private void refresh() {
        for (int i = 0; i < toggles.size(); i++) {
            boolean checked = i == checkedPosition;
            toggles.get(i).setBackgroundColor(checked ? activeBgColor : inactiveBgColor);
            toggles.get(i).setTextColor(checked ? Color.WHITE : Color.GRAY);
        }
        separator.setColor(separatorColor);
    }
}
