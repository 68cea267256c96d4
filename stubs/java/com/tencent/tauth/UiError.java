/*
 * Stand-in for the QQ SDK's UiError (com.tencent.tauth, not served by any registry): a failed QQ
 * call. The stand-in never fails, so it carries nothing. Written from the app's callers only.
 */
package com.tencent.tauth;

public class UiError {
}
