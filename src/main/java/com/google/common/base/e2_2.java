/*
 * Split strategy holding a CharMatcher; c returns a d2_2 in mode 0 that references this strategy.
 */
package com.google.common.base;

public final class e2_2 implements h2_2 {
    public final CharMatcher a;

    public e2_2(CharMatcher charMatcher) {
        this.a = charMatcher;
    }

    @Override
    public final d2_2 c(Splitter splitter, CharSequence charSequence) {
        return new d2_2(this, splitter, charSequence, 0);
    }
}
