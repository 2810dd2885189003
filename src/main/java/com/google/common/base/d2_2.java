/*
 * Keeps the splitter and input in its superclass plus a mode h and an object i; e2_2 passes mode 0
 * with itself, and the matcher constructor always uses mode 2.
 */
package com.google.common.base;

public final class d2_2 extends g2_2 {
    public final Object i;
    public final int h;

    public d2_2(h2_2 splitStrategy, Splitter splitter, CharSequence charSequence, int mode) {
        super(splitter, charSequence);
        this.h = mode;
        this.i = splitStrategy;
    }

    public d2_2(Splitter splitter, CharSequence charSequence, androidx.appcompat.view.menu.f_2 matcher) {
        super(splitter, charSequence);
        this.h = 2;
        this.i = matcher;
    }
}
