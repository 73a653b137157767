/*
 * Loads a list page off the UI thread, then either opens it in a new BaseActivity or builds a
 * matching list view inside a given layout. The constructor shows a progress dialog at once.
 * doInBackground fills the shared listInfo field through DataLoader. onPostExecute reads that
 * field, chooses the outcome from openMode and the item's viewType, and dismisses the dialog. An
 * unsuccessful or empty response is reported as a message instead.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.component.LayoutRelative;
import cn.ralrotra.client2056251.view.CListFullView;
import cn.ralrotra.client2056251.view.CListGalleryView;
import cn.ralrotra.client2056251.view.CListGridImgTxtView;
import cn.ralrotra.client2056251.view.CListGridView;
import cn.ralrotra.client2056251.view.CListMapView;
import cn.ralrotra.client2056251.view.CListView;
import cn.ralrotra.client2056251.view.CShakeView;

/**
 * Raw AsyncTask, so its parameters and result are untyped; the result handed to onPostExecute is
 * the same object left in listInfo.
 */
public final class ModulePageLoadTask extends AsyncTask {
    private String query;
    private Context context;
    private ActionItem actionItem;
    private Intent intent;
    /**
     * Negative values embed a view in layout, 0 starts the activity, and 1 starts it for a result;
     * other non-negative values build the intent but start nothing.
     */
    private int openMode;
    private ActionDialogParams innerItem;
    private LayoutRelative layout;
    private ListInfo listInfo;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Created and shown in the constructor; dismissed after post-execution, and also on a load
     * exception.
     */
    private ProgressDialog progressDialog;

    @Override
    protected final Object doInBackground(Object[] params) {
        // Runs on a worker thread; onPostExecute ignores the returned value and reads listInfo
        // directly.
        return loadData();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Only a successful response with at least one entry or one title counts as content; a
        // successful but empty one falls through to the message branch.
        if ((listInfo != null) && (listInfo.response.success)
                && ((listInfo.entries.size() > 0) || (listInfo.titles.size() > 0))) {
            if (openMode >= 0) {
                intent = new Intent(context, BaseActivity.class);
                intent.putExtra("ListInfo", listInfo);
                intent.putExtra("ActionItem", actionItem);
                intent.putExtra("ZID", actionItem.zid);
                intent.putExtra("ActionID", actionItem.actionId);
                intent.putExtra("SourceID", actionItem.sourceId);
                intent.putExtra("ActionParam", actionItem.param);
                intent.putExtra("InnerItem", innerItem);
                // Without keepHistory the new activity is flagged to leave no history entry, so
                // navigating away from it drops it.
                if (!actionItem.keepHistory)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // Mode 1 casts context to Activity to start for a result, and the result comes
                // back under the fixed request code.
                if (openMode == 0) {
                    context.startActivity(intent);
                } else if (openMode == 1) {
                    ((Activity) context).startActivityForResult(intent, 60234);
                }

            } else {
                // Each branch creates a view, applies layoutParams, initialises it with the
                // activity, item and list data, and adds it to layout, so context must be a
                // BaseActivity here. Types 5 and 6 and any unknown type get the plain list view.
                switch (actionItem.viewType) {
                    case 1: {
                        CListGridView gridView = new CListGridView(context);
                        gridView.setLayoutParams(layoutParams);
                        gridView.init((BaseActivity) context,
                                actionItem, listInfo);
                        layout.addView(gridView);
                        break;
                    }
                    case 5:
                    case 6: {
                        CListView listview = new CListView(context);
                        listview.setLayoutParams(layoutParams);
                        listview.init((BaseActivity) context,
                                actionItem, listInfo);
                        layout.addView(listview);
                        break;
                    }
                    case 3: {
                        CListGridImgTxtView gridimgtxtview = new CListGridImgTxtView(
                                context);
                        gridimgtxtview.setLayoutParams(layoutParams);
                        gridimgtxtview.init((BaseActivity) context,
                                actionItem, listInfo);
                        layout.addView(gridimgtxtview);
                        break;
                    }
                    case 2: {
                        CListGalleryView galleryview = new CListGalleryView(
                                context);
                        galleryview.setLayoutParams(layoutParams);
                        galleryview.init((BaseActivity) context,
                                actionItem, listInfo);
                        layout.addView(galleryview);
                        break;
                    }
                    case 4: {
                        CListFullView fullview = new CListFullView(context);
                        fullview.setLayoutParams(layoutParams);
                        fullview.init((BaseActivity) context,
                                actionItem, listInfo);
                        layout.addView(fullview);
                        break;
                    }

                    case 10: {
                        // The map view is used only when the string resource reads "1"; otherwise
                        // type 10 falls back to the plain list view.
                        if (context.getString(2131165515).equals("1")) {
                            CListMapView listMapView = new CListMapView(context);
                            listMapView.setLayoutParams(layoutParams);
                            listMapView.init((BaseActivity) context,
                                    listInfo);
                            layout.addView(listMapView);
                        } else {
                            CListView listview = new CListView(context);
                            listview.setLayoutParams(layoutParams);
                            listview.init((BaseActivity) context,
                                    actionItem, listInfo);
                            layout.addView(listview);
                        }
                        break;
                    }
                    case 11:
                    case 12:
                    case 18:
                    case 19:
                        // These types receive no list data; init gets only the activity and the
                        // item.
                        CShakeView shakeView = new CShakeView(context);
                        shakeView.setLayoutParams(layoutParams);
                        shakeView
                                .init((BaseActivity) context, actionItem);
                        layout.addView(shakeView);
                        break;
                    default: {
                        CListView listview = new CListView(context);
                        listview.setLayoutParams(layoutParams);
                        listview.init((BaseActivity) context,
                                actionItem, listInfo);
                        layout.addView(listview);
                    }
                }
            }
        } else if (listInfo != null) {
            // A response with no success, or a successful one with no entries and no titles, shows
            // its message. A null listInfo shows nothing here, because the exception path in
            // loadData has already posted its own message.
            ActionDispatcher.postMessage((Activity) context,
                    listInfo.response.message, listInfo.response);
        }
        // Runs on every outcome, including after an exception where loadData has already dismissed
        // the dialog.
        progressDialog.dismiss();
        super.onPostExecute(result);
    }

    /**
     * Stores the inputs and immediately shows a spinner-style progress dialog, which the user can
     * cancel with back or by touching outside it.
     */
    public ModulePageLoadTask(Context ctx, ActionItem inActionItem,
                              Intent startIntent, String searchQuery, int mode, ActionDialogParams dialogParams,
                              LayoutRelative parentLayout, RelativeLayout.LayoutParams params) {
        context = ctx;
        actionItem = inActionItem;
        intent = null;
        openMode = mode;
        innerItem = dialogParams;
        layout = parentLayout;
        layoutParams = params;
        query = searchQuery;

        progressDialog = new ProgressDialog(ctx);
        progressDialog.setProgressStyle(0);
        progressDialog.setMessage(ctx.getString(2131165372));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    private ListInfo loadData() {
        try {
            // The result is stored in the field because onPostExecute reads the field, not its
            // argument.
            listInfo = DataLoader.loadListInfo(context, actionItem,
                    query, 1, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            // On an exception listInfo keeps its previous value, which is null on a first run, so
            // onPostExecute posts nothing further.
            ActionDispatcher.postMessage((Activity) context, e.getMessage(), null);
        }
        return listInfo;
    }
}
