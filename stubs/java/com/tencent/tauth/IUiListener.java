/*
 * Stand-in for the QQ SDK's IUiListener (com.tencent.tauth, not served by any registry): how a QQ
 * share reports back. Written from the app's callers only.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();

    void onWarning(int code);
}
