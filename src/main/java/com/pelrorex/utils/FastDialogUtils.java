/*
 * Builds and shows the app's modal dialogs: a login prompt, a calendar date picker, a single-wheel
 * option picker, purchase, remind, confirm, photo-source, share and update prompts. Most methods
 * follow one pattern: inflate a layout into a CustomDialog, show it only while the host Activity
 * is not finishing, optionally override texts, then wire buttons that call back through one of the
 * nested listener interfaces and dismiss. The wheel picker shares the last confirmed row across
 * calls through the static Constant.WHEEL_POSITION_1. showUpdateAlertDialogV2 instead builds a
 * plain AlertDialog, drives DownloadUtils, and hands its views back to the caller in a ViewClass.
 */
package com.pelrorex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.model.BallBarCommentListData;
import com.pelrorex.model.PostCommentReplyData;
import com.pelrorex.model.UserData;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.views.CustomDialog;
import com.pelrorex.views.DialogHelper;
import com.pelrorex.views.ToastHelper;
import com.pelrorex.views.pickerview.widget.WheelOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FastDialogUtils {
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static FastDialogUtils mFastDialogUtils;
    private ToastHelper mToastHelper;
    private TextView mTvSend;
    private DialogHelper mDialogHelper;
    private RecyclerView recycler_view;

    private TextView mTvLikeCount, mTvComment, mTvCommentNum;

    private List<PostCommentReplyData> replys = new LinkedList<>();
    private BallBarCommentListData ballBarCommentListData;

    /**
     * Creates the instance on the first call; every later call returns that same object, so
     * instance fields live for the whole process.
     */
    public static FastDialogUtils getInstance() {
        if (mFastDialogUtils == null) {
            mFastDialogUtils = new FastDialogUtils();
        }

        return mFastDialogUtils;
    }


    /**
     * Shows a cancelable login prompt with fixed title and message; the close button only
     * dismisses, while the ok button opens an activity through Tools.openActivity before
     * dismissing.
     */
    public void createLoginTipDialog(Activity context) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.dialog_login_tip_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        // Showing a dialog on a finishing Activity would fail, so show is skipped in that case;
        // the same guard recurs in most methods here.
        if (!context.isFinishing()) {
            customDialog.show();
        }

        ((TextView) customDialog.findViewById(R.id.dialog_title)).setText("温示");
        ((TextView) customDialog.findViewById(R.id.dialog_content)).setText("你暂时还未登录，你确定要去登录吗？");

        ((TextView) customDialog.findViewById(R.id.btn_ok)).setText(R.string.wos_dialog_login_ok);
        ((TextView) customDialog.findViewById(R.id.btn_close)).setText(R.string.wos_dialog_login_close);

        customDialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.openActivity(context);
                customDialog.dismiss();
            }
        });
    }

    /**
     * android.icu.util.Calendar used below exists only from API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void createTimeSearchDialog(Activity context, OnTimeSearchClickListener onTimeSearchClickListener) {

        // A one-element array lets the anonymous listeners below overwrite the chosen date, since
        // captured locals must be effectively final.
        String date[] = {""};
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.dialog_time_search_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added for display; the header shows today's year
        // and month and is not updated when another day is picked.
        int month = instance.get(Calendar.MONTH) + 1;

        TextView tvYear = customDialog.findViewById(R.id.tv_year);
        TextView tvMonthDay = customDialog.findViewById(R.id.tv_month_day);

        tvYear.setText(year + "年");
        tvMonthDay.setText(month + "月");
        // Until the user taps a day, the dialog reports today's date in DateUtil.formatFrontOne
        // format.
        date[0] = DateUtil.getCurrentDateStr(DateUtil.formatFrontOne);
        CalendarView[] calendarView = {customDialog.findViewById(R.id.calendar_view)};

        calendarView[0].setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // The callback month is also 0-based; month and day are zero-padded to two digits,
                // so month 2 and day 7 give "03" and "07" in a yyyy-MM-dd string.
                int newMonth = month + 1;
                String monthStr = newMonth < 10 ? "0" + newMonth : newMonth + "";
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                date[0] = year + "-" + monthStr + "-" + day;

            }
        });

        customDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes whatever date[0] holds when ok is tapped, the picked day or the initial
                // value; cancel reports nothing.
                if (onTimeSearchClickListener != null) {
                    onTimeSearchClickListener.onItemClickListener(date[0]);
                }
                customDialog.dismiss();
            }
        });
    }

    /**
     * Shows a one-wheel picker over wheelDatas and reports the confirmed row index; empty title or
     * button texts keep the layout's defaults.
     */
    public void createSelectWheelDialog(Context context, String negativeButton, String positiveButton, String title, ArrayList<String> wheelDatas, OnOptionsSelectListener onOptionsSelectListener) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.dialog_wheel_view_layout, true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        // context is cast to Activity here, so passing a non-Activity Context throws
        // ClassCastException.
        if (!((Activity) context).isFinishing()) {
            customDialog.show();
        }
        if (!TextUtils.isEmpty(title)) {
            ((TextView) customDialog.findViewById(R.id.tv_title)).setText(title);
        }
        if (!TextUtils.isEmpty(negativeButton)) {
            ((TextView) customDialog.findViewById(R.id.tv_cancel)).setText(negativeButton);
        }
        if (!TextUtils.isEmpty(positiveButton)) {
            ((TextView) customDialog.findViewById(R.id.tv_ok)).setText(positiveButton);
        }

        WheelOptions mWheelOptions = new WheelOptions(customDialog.findViewById(R.id.view_options_picker));
        // Only the first wheel is filled; the other two levels get null data.
        mWheelOptions.setPicker(wheelDatas, null, null, false);
        // Preselects the row last confirmed in any wheel dialog. Constant.WHEEL_POSITION_1 is one
        // global shared across all calls, whatever list is passed; past this list's end it falls
        // back to the first row.
        int startPosition = wheelDatas != null && Constant.WHEEL_POSITION_1 < wheelDatas.size() ? Constant.WHEEL_POSITION_1 : 0;
        mWheelOptions.setCurrentItems(startPosition, 0, 0);

        customDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionsSelectListener != null) {
                    // Reads the wheel's current indices and uses only the first, which is both
                    // reported and saved as the preselection for the next wheel dialog; the value
                    // is saved only when a listener was given.
                    int[] wheelViewPosition = mWheelOptions.getCurrentItems();
                    onOptionsSelectListener.onOptionsSelect(wheelViewPosition[0]);
                    Constant.WHEEL_POSITION_1 = wheelViewPosition[0];
                }
                customDialog.dismiss();
            }
        });
    }


    /**
     * Sets up recycler_view as a single-column vertical staggered grid, which lays out like a
     * plain vertical list, with nested scrolling off; recycler_view must already hold a view or
     * this throws NullPointerException.
     */
    private void initRecyclerView(Context context) {
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }


    /**
     * Reads the object cached under "user_info" in the App's JSON cache and casts it to UserData;
     * the result may be null, as getUserId allows.
     */
    public UserData getUserInfo() {
        return (UserData) App.getInstance().getJsonCache().getAsObject("user_info");
    }

    /**
     * Returns "" when no user is cached or its id is empty; each getUserInfo call here reads the
     * cache again.
     */
    public String getUserId() {
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().id) ? getUserInfo().id : "";
    }

    /**
     * Purchase confirmation: close and cancel only dismiss, while confirm runs the listener first
     * and then dismisses.
     */
    public void buyProgram(Activity context, MakeSureClickListener listener) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.buy_program_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.cancel).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.confirm).setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick();
            }
            customDialog.dismiss();
        });
    }

    /**
     * Unlike most methods here, this shows without checking whether the Activity is finishing,
     * since it takes a plain Context.
     */
    public void alreadyNewVersion(Context context, MakeSureClickListener listener) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.already_new_version_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        customDialog.show();
        // Both buttons only dismiss; the listener argument is not called.
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.confirm).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
    }

    /**
     * Same two-button dismiss-only dialog as alreadyNewVersion but on its own layout and with the
     * finishing check; listener is not called here either.
     */
    public void getNewVersion(Activity context, MakeSureClickListener listener) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.get_new_version_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.confirm).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
    }

    /**
     * 创建Wos提醒的Dialog
     */

    public void createWosRemindDialog(Activity context, String title, String content, String content2, MakeSureClickListener listener) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.wos_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }

        ((TextView) customDialog.findViewById(R.id.dialog_title)).setText(title);
        // An empty first content line is hidden instead of shown blank; title and second line are
        // set as given.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) customDialog.findViewById(R.id.dialog_content_first)).setText(content);
        } else {
            ((TextView) customDialog.findViewById(R.id.dialog_content_first)).setVisibility(View.GONE);
        }
        ((TextView) customDialog.findViewById(R.id.dialog_content_second)).setText(content2);

        customDialog.findViewById(R.id.dialog_cancel).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.dialog_sure).setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick();
            }
            customDialog.dismiss();
        });
    }

    /**
     * 创建Wos更新的Dialog
     */

    public void createUpdateDialog(Activity context, String versionNum, List<String> saveText, MakeSureClickListener listener) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.wos_update_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }

        TextView versionNew = customDialog.findViewById(R.id.version_new);
        ListView listView = customDialog.findViewById(R.id.list_content);
        versionNew.setText(versionNum);
        // Each string in saveText becomes one row through UpdateAdapter; a null list yields no
        // rows.
        listView.setAdapter(new UpdateAdapter(context, saveText));

        customDialog.findViewById(R.id.dialog_sure).setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick();
            }
            customDialog.dismiss();
        });

        customDialog.findViewById(R.id.dialog_cancel).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
    }
    /**
     * 创建Wos的BottomDialog
     */

    public void createWosBottomDialog(Activity context, BottomDialogClickListener listener) {
        // Bottom sheet offering two photo sources; either choice calls its listener method and
        // then dismisses, while cancel only dismisses.
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.wos_bottom_dialog_layout, true);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }

        customDialog.findViewById(R.id.take_photo).setOnClickListener((view) -> {
            if (listener != null) {
                listener.takePhotoClick();
            }
            customDialog.dismiss();
        });

        customDialog.findViewById(R.id.select_photos).setOnClickListener((view) -> {
            if (listener != null) {
                listener.selectPhototsClick();
            }
            customDialog.dismiss();
        });

        customDialog.findViewById(R.id.cancel).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
    }

    /**
     * Callbacks for the two photo-source choices of createWosBottomDialog.
     */
    public interface BottomDialogClickListener {
        void takePhotoClick();

        void selectPhototsClick();
    }

    /**
     * Callbacks for the three share targets of createWosInviteSelectBottomDialog.
     */
    public interface BottomShareDialogClickListener {
        void shareQQ();

        void shareWeChat();

        void sharePyq();
    }

    /**
     * No-argument confirm callback shared by most dialogs here.
     */
    public interface MakeSureClickListener {
        void onClick();
    }

    /**
     * Confirm dialog whose close and cancel buttons also finish the host Activity, so declining
     * leaves the screen; confirm keeps the Activity and only runs the listener and dismisses.
     */
    public void makeSureDialog(Activity context, MakeSureClickListener listener, String content, String cancel, String confirm) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.make_sure_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }
        // The content view is looked up through com.ms.banner.R rather than the app's own R class.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) customDialog.findViewById(com.ms.banner.R.id.content)).setText(content);
        }
        if (!TextUtils.isEmpty(cancel)) {
            ((TextView) customDialog.findViewById(R.id.cancel)).setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            ((TextView) customDialog.findViewById(R.id.confirm)).setText(confirm);
        }

        // Dismiss comes before finish so the dialog is closed before its Activity goes away.
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
            context.finish();
        });
        customDialog.findViewById(R.id.cancel).setOnClickListener((view) -> {
            customDialog.dismiss();
            context.finish();
        });
        customDialog.findViewById(R.id.confirm).setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick();
            }
            customDialog.dismiss();
        });
    }

    /**
     * Same as makeSureDialog except that close and cancel only dismiss and leave the Activity
     * open.
     */
    public void makeSureDialogNotFinish(Activity context, MakeSureClickListener listener, String content, String cancel, String confirm) {
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.make_sure_dialog_layout);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) customDialog.findViewById(com.ms.banner.R.id.content)).setText(content);
        }
        if (!TextUtils.isEmpty(cancel)) {
            ((TextView) customDialog.findViewById(R.id.cancel)).setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            ((TextView) customDialog.findViewById(R.id.confirm)).setText(confirm);
        }
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.cancel).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.confirm).setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick();
            }
            customDialog.dismiss();
        });
    }

    /**
     * 创建Wos的BottomDialog 底部弹出
     */

    public void createWosInviteBottomDialog(Activity context, BottomDialogClickListener listener) {
        // Shows the rule layout as a bottom dialog; only the close button is wired, and listener
        // is not used.
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.layout_window_rule, true);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
        });
    }


    /**
     * 创建Wos分享邀请的Dialog
     */
    public void createWosInviteSelectBottomDialog(Activity context, BottomShareDialogClickListener listener) {
        // Share picker whose three areas call the matching listener method without dismissing, so
        // the dialog stays open after a choice; only close, a tap outside or back closes it.
        CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.layout_window_select, true);
        customDialog.setWindowDeploy(R.style.dialog_window_anim);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        if (!context.isFinishing()) {
            customDialog.show();
        }
        customDialog.findViewById(R.id.close).setOnClickListener((view) -> {
            customDialog.dismiss();
        });

        customDialog.findViewById(R.id.leftLayout).setOnClickListener((view) -> {
            if (listener != null) {
                listener.shareQQ();
            }
        });
        customDialog.findViewById(R.id.centerLayout).setOnClickListener((view) -> {
            if (listener != null) {
                listener.shareWeChat();
            }
        });
        customDialog.findViewById(R.id.rightLayout).setOnClickListener((view) -> {
            if (listener != null) {
                listener.sharePyq();
            }
        });
    }


    /**
     * Adapter for the update notes list; each row is a bare TextView with the given string.
     */
    private class UpdateAdapter extends BaseAdapter {
        Context context;
        List<String> list;

        UpdateAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // Null list is treated as empty.
            return list == null ? 0 : list.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new TextView is built on every call; the recycled view argument is ignored.
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.wos_color_606060));
            textView.setText(list.get(i));

            return textView;
        }

        /**
         * getItem and getItemId return fixed placeholders, so callers must not rely on them to
         * identify rows.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
    }

    /**
     * Holder returned by showUpdateAlertDialogV2 so the caller can update download progress text
     * and bar and switch the ready, forced and in-progress groups.
     */
    public static class ViewClass {
        public TextView text_download;
        public ProgressBar progress_update;
        public Group update_ready;
        public TextView button_update;
        public TextView update_cancel;
        public TextView updateCompleteButton;

        public Group update_force;
        public Group update_ing;

    }

    /**
     * Shows a non-cancelable update dialog and returns its views in a ViewClass; tapping update
     * starts the download through DownloadUtils, and finish asks it to install the package.
     */
    public static ViewClass showUpdateAlertDialogV2(Context context, String updateContent, String downloadUrl, String newVersion,
                                                    boolean updateForce, DialogCancelListener listener) {
        ViewClass viewClass = new ViewClass();

        final AlertDialog updateAlertDialog = new AlertDialog.Builder(context, R.style.loading_dialog).create();
        // show() comes first because AlertDialog installs its own layout when first shown; setting
        // the window content afterwards replaces it with alert_dialog_update_v2.
        updateAlertDialog.show();
        updateAlertDialog.setCancelable(false);
        Window window = updateAlertDialog.getWindow();
        View view = View.inflate(context, R.layout.alert_dialog_update_v2, null);
        window.setContentView(view);
        TextView tv_updateContent = (TextView) view.findViewById(R.id.updateContent);
        // An empty or null updateContent falls back to a fixed four-line default list.
        if (TextUtils.isEmpty(updateContent)) {
            tv_updateContent.setText("1、【优化】全新UI界面 \n" +
                    "2、【优化】更好的用户体验 \n" +
                    "3、【bug】修复已知bug \n" +
                    "4、【bug】解决部分手机闪退问题");
        } else {
            tv_updateContent.setText(updateContent);
        }
        updateAlertDialog.setCanceledOnTouchOutside(false);
        TextView text_download = view.findViewById(R.id.text_download);
        ProgressBar progress_update = view.findViewById(R.id.progress_update);
        viewClass.text_download = text_download;
        viewClass.progress_update = progress_update;

        TextView update_cancel = (TextView) view.findViewById(R.id.cancel);
        TextView button_update = (TextView) view.findViewById(R.id.update);
        viewClass.button_update = button_update;
        viewClass.update_cancel = update_cancel;

        TextView update_complete = (TextView) view.findViewById(R.id.finish);
        viewClass.updateCompleteButton = update_complete;
        Group update_ready = (Group) view.findViewById(R.id.update_ready);
        Group update_force = (Group) view.findViewById(R.id.update_force);
        Group update_ing = (Group) view.findViewById(R.id.update_ing);

        viewClass.update_ready = update_ready;
        viewClass.update_force = update_force;
        viewClass.update_ing = update_ing;

        // cancel() closes the dialog and so also triggers the dismiss listener set further down.
        update_cancel.setOnClickListener(view2 -> updateAlertDialog.cancel());
        // The finish button starts installation but leaves the dialog open.
        update_complete.setOnClickListener(view1 -> {
            DownloadUtils.getInstance().installAPK();
        });

        button_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadUtils.getInstance().initProgressObserver();
                // The progress observer is started on every tap, but a download is requested only
                // when downloadUrl is non-empty; the groups switch to the in-progress state either
                // way.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    DownloadUtils.getInstance().downloadAPK(downloadUrl, "版本V" + newVersion + "更新");
                }
                update_ready.setVisibility(View.GONE);
                update_force.setVisibility(View.GONE);
                update_ing.setVisibility(View.VISIBLE);
            }
        });
        // Every way of closing, including cancel, unregisters the download observer and closes
        // DownloadUtils before notifying the caller.
        updateAlertDialog.setOnDismissListener(dialog -> {
            DownloadUtils.getInstance().unregisterContentObserver();
            DownloadUtils.getInstance().close();
            if (listener != null) {
                listener.onDismiss();
            }
        });

        // A forced update hides the ready group; the forced group's visibility is left as the
        // layout sets it.
        if (updateForce) {
            update_ready.setVisibility(View.GONE);
        } else {
            update_ready.setVisibility(View.VISIBLE);
        }

        return viewClass;

    }

    /**
     * Called after the update dialog closes and DownloadUtils has been torn down.
     */
    public interface DialogCancelListener {
        void onDismiss();
    }

    /**
     * Receives the index of the confirmed row in the first wheel.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int wheelViewPosition);
    }

    public interface OnOptionsDismissListener {
        void onOptionsDismiss();
    }

    /**
     * Receives the date string from the time search dialog's ok button.
     */
    public interface OnTimeSearchClickListener {
        void onItemClickListener(String date);
    }
}
