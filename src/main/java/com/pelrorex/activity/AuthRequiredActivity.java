/*
 * Shows an authorization notice whose text joins five string resources, with the second and fourth
 * pieces made tappable through two click spans. The agree and disagree buttons share one handler,
 * which opens the main screen or the login screen according to the integer passed to openActivity,
 * then closes this screen. That integer travels as an intent extra and is read back in init, so
 * launching through openActivity is what chooses the next screen.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.R;
import com.pelrorex.utils.ComponentClickableSpan;
import com.pelrorex.utils.DealTwoClickableSpan;
import com.pelrorex.utils.UIUtils;

public class AuthRequiredActivity extends BaseActivity {

    public static final String KEYPAGE = "pagetag";
    @BindView(R.id.readContent) TextView readContent;

    int pageType = 0;     // 0 关闭后进入主页， 1 关闭后进入登录页
    public static void openActivity(Context context, int type){
        Intent intent = new Intent();
        intent.putExtra(KEYPAGE, type);
        intent.setClass(context, AuthRequiredActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isStatusBar = true;
        // The theme is set before super.onCreate so that it is in place before any view is
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void findViews() {
        isStatusBar = true;
        checkIntegrated();
    }

    @Override
    public void init() {
        // A missing extra yields 0, so a plain launch without openActivity goes on to the main
        // screen.
        pageType = getIntent().getIntExtra(KEYPAGE,0);
        setDealTextSpan();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_authorization;
    }

    @OnClick({R.id.agree, R.id.disagree})
    public void onClick(View view){
        switch (view.getId()){
            // Agree and disagree fall through to the same branch, so both buttons lead to the same
            // next screen.
            case R.id.agree:
            case R.id.disagree:
                // Any pageType other than 0 or 1 opens no screen and only finishes this one.
                if(pageType ==0) {
                    WosMainActivity.openActivity(this,0);
                }
                else if(pageType == 1) {
                    LoginAcitivty.openActivity(this);
                }
                finish();
                break;
        }
    }

    private void setDealTextSpan(){
        String str0 = UIUtils.getString(R.string.require_text1);
        String str1 = UIUtils.getString(R.string.require_text2);
        String str2 = UIUtils.getString(R.string.require_text3);
        String str3 = UIUtils.getString(R.string.require_text4);
        String str4 = UIUtils.getString(R.string.require_text5);
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(str0);
        stringBuffer.append(str1);
        stringBuffer.append(str2);
        stringBuffer.append(str3);
        stringBuffer.append(str4);

        SpannableString spannableString = new SpannableString(stringBuffer.toString());
        // indexOf returns the first match, so if str1's text also occurs inside str0 the span
        // lands on that earlier copy.
        int protocolIndex = stringBuffer.indexOf(str1);
        int componentIndex = stringBuffer.indexOf(str3);

        ComponentClickableSpan componentClickableSpan = new ComponentClickableSpan(this);
        DealTwoClickableSpan dealTwoClickableSpan = new DealTwoClickableSpan(this);
        // The span covers protocolIndex up to but not including protocolIndex plus the length; for
        // example, if str0 has 10 characters and str1 has 6, it covers 10 to 15.
        spannableString.setSpan(componentClickableSpan, protocolIndex, protocolIndex + str1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(dealTwoClickableSpan, componentIndex, componentIndex + str3.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        readContent.setLinksClickable(true);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the linked segments would not respond.
        readContent.setMovementMethod(LinkMovementMethod.getInstance());
        readContent.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

}
