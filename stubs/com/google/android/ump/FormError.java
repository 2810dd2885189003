// Stand-in for Google's User Messaging Platform FormError: why a consent form failed. No form runs here, so none is ever made.
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
