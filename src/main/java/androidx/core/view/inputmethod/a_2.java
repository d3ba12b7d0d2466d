/*
 * Adapts one target object to many callback interfaces: the kind passed to the constructor picks
 * the branch a callback runs, and the target is cast to whatever type that branch expects. A kind
 * paired with the wrong target type fails only when the callback runs, with a ClassCastException.
 * The branches cover several jobs: posting gzip-compressed JSON over HTTP and turning failures
 * into status codes; grouping cursor rows into sets; running event-store maintenance inside
 * transactions; list clicks that open screens; activity results for station choice and Google
 * sign-in; and tab setup. The remaining callbacks ignore the kind and forward straight to the
 * target.
 */
package androidx.core.view.inputmethod;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;

import app.chat.listener.UserManager;

import adapter.ItemClickListener;

import cct.CctRequest;
import cct.CctResponse;
import cct.CctTransportBackend;

import clock.WallClock;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.gson.reflect.TypeToken;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.encoders.EncodingException;
import com.tornefen.app.R;
import com.tornefen.app.data.response.HomeProductData;
import com.tornefen.app.data.response.HotTabData;
import com.tornefen.app.data.response.KeyValueData;
import com.tornefen.app.data.response.OrderListItemData;
import com.tornefen.app.data.response.OrderListItemDetailData;
import com.tornefen.app.data.response.ProductData;
import com.tornefen.app.data.response.SearchHistoryData;
import com.tornefen.app.data.response.StationData;
import com.tornefen.app.data.response.TemplatesData;
import com.tornefen.app.databinding.ActivityMainBinding;
import com.tornefen.app.ui.activity.DismissDialogClickListener;
import com.tornefen.app.ui.activity.MainActivity;
import com.tornefen.app.ui.activity.SelectStationActivity;
import com.tornefen.app.ui.activity.SettingActivity;
import com.tornefen.app.ui.activity.TestActivity;
import com.tornefen.app.ui.activity.order.OrderDetailActivity;
import com.tornefen.app.ui.activity.order.OrderFragment;
import com.tornefen.app.ui.activity.order.OrderFreightSelectDialogFragment;
import com.tornefen.app.ui.activity.order.OrderListActivity;
import com.tornefen.app.ui.activity.order.OrderSubmitActivity;
import com.tornefen.app.ui.activity.product.ProductActivity;
import com.tornefen.app.ui.activity.search.SearchActivity;
import com.tornefen.app.ui.activity.search.SearchResultActivity;
import com.tornefen.app.ui.activity.user.LoginActivity;
import com.tornefen.app.ui.adapter.HomeProductAdapter;
import com.tornefen.app.ui.adapter.OrderProductAdapter;
import com.tornefen.app.ui.adapter.SearchProductAdapter;
import com.tornefen.app.ui.adapter.SectionAdapter;
import com.tornefen.app.ui.fragment.HomeFragment;
import com.tornefen.app.ui.fragment.HomeListFragment;
import com.tornefen.app.ui.viewmodel.LoginViewModel;
import com.noober.background.view.BLButton;

import holder.DroppedEventCountsBuilder;

import app.ui.image.DatabaseQuery;
import image.EventStorage;
import image.ExpiredEventsCleanup;
import app.ui.image.EventStore;
import image.MetricsStorage;
import image.SessionHolder;
import image.StoreOperation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function2;

import logging.Logging;

import okhttp3.Call;
import okhttp3.EventListener;

import response.ResponseParser;

import result.DroppedEventCounts;

import sync.CriticalWork;

import transport.DeliveryContext;

import upload.SchedulerInitializer;
import upload.UploadScheduler;
import upload.UploadTask;

import viewext.DensityExtKt;

/**
 * Both fields are final and set once, so an instance keeps no changing state, and every callback
 * it serves reads the same kind and target pair.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, CriticalWork, DatabaseQuery, AccessibilityViewCommand, CanvasCompat.CanvasOperation, NavigationBarView.OnItemSelectedListener, ItemClickListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, EventListener.Factory {
    // a selects which callback this instance performs; b_3 is the object it acts on.
    public final int a;
    public final Object b_3;

    /**
     * Nothing here checks that the kind matches the target's type.
     */
    public a_2(int kind, Object target) {
        this.a = kind;
        this.b_3 = target;
    }

    /**
     * The same EventListener is handed out for every Call, so any per-call state it keeps is
     * shared by all calls made through this factory.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return (EventListener) this.b_3;
    }

    /**
     * Both branches run inside one try so that any throwable, including a checked IOException from
     * the HTTP branch, leaves through rethrow unchanged instead of being wrapped, since apply
     * declares no checked exceptions.
     */
    @Override // app.ui.image.DatabaseQuery
    public final Object apply(Object input) {
        try {
            int kind = this.a;
            Object target = this.b_3;
            switch (kind) {
                // Kind 4 sends one request as a gzip-compressed POST and returns a CctResponse
                // with the status code, a redirect URL or null, and a wait time in milliseconds.
                case 4:
                    CctTransportBackend backend = (CctTransportBackend) target;
                    CctRequest request = (CctRequest) input;
                    URL url = request.url;
                    String logTag = "CctTransportBackend";
                    String requestTag = Logging.getTag(logTag);
                    if (Log.isLoggable(requestTag, Log.INFO)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    // openConnection only builds the connection object; the network is first
                    // reached at getOutputStream below, which is why the connect-failure catch
                    // wraps the write block.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 reach the status check below
                    // and are returned to the caller with their Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
                    // Content-Encoding gzip matches the GZIPOutputStream used for the body;
                    // Accept-Encoding gzip is why the response path checks for a gzip body.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a non-null key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // These nested blocks behave like try-with-resources: the gzip stream closes
                    // first, writing its trailer, and then the raw stream closes; a close failure
                    // during an earlier error is attached to that error as suppressed.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.dataEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                            } catch (Throwable encodeError) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable closeError) {
                                    encodeError.addSuppressed(closeError);
                                }
                                throw encodeError;
                            }
                            // The gzip stream has to be closed before the response is read, or the
                            // server would get a body with no gzip trailer.
                            gzipOutputStream.close();
                        } catch (Throwable writeError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                            }
                            throw writeError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.error(logTag, "Couldn't open connection, returning with 500", e);
                        return new CctResponse(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Logging.error(logTag, "Couldn't encode request, returning with 400", e2);
                        return new CctResponse(400, null, 0L);
                    }
                    // getResponseCode blocks until the server answers; an IOException here is not
                    // caught by this branch and leaves apply through rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = Logging.getTag(logTag);
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[]{statusCode}));
                    }
                    Logging.debug(logTag, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.debug(logTag, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For the three redirect codes the Location header becomes the response URL;
                    // if the header is missing, new URL throws MalformedURLException, which leaves
                    // apply.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = httpURLConnection.getHeaderField("Location");
                        return new CctResponse(responseCode, new URL(location), 0L);
                    } else if (responseCode != 200) {
                        return new CctResponse(responseCode, null, 0L);
                    } else {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        CctResponse parsedResponse;
                        try {
                            // The body is decompressed only when the server labelled it gzip;
                            // otherwise the raw stream is parsed.
                            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // Only nextRequestWaitMillis is kept from the parsed body; if the
                                // parser reports 60000, the result is CctResponse(200, null,
                                // 60000).
                                long nextRequestWaitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                                parsedResponse = new CctResponse(responseCode, null, nextRequestWaitMillis);
                            } catch (Throwable readError) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        } catch (Throwable streamError) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }
                            throw streamError;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return parsedResponse;
                    }
                // Other kinds group cursor rows into the map given as target: column 0 is the long
                // key, and columns 1 and 2 build a SessionHolder that is added to that key's set;
                // rows (7,a,b), (7,c,d), (9,e,f) give key 7 two holders and key 9 one.
                default:
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    // Reading starts from the cursor's current position and the cursor is not
                    // closed here, so the caller owns closing it; the result lives only in the
                    // map, which must be mutable.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(rowId));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(rowId), set);
                        }
                        set.add(new SessionHolder(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only tells the compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    @Override // sync.CriticalWork
    public final Object execute() {
        int kind = this.a;
        Object target = this.b_3;
        switch (kind) {
            // Kind 5 computes the cutoff as now minus the cleanup age: a clock at 1000000 and an
            // age of 200000 give 800000. It passes the cutoff to ExpiredEventsCleanup inside one
            // transaction and returns that transaction's Integer result.
            case 5:
                // The target is cast through the EventStorage interface to the concrete EventStore
                // so that its clock and config fields can be reached.
                EventStore cleanupStore = (EventStore) (EventStorage) target;
                long cutoff = ((WallClock) cleanupStore.clock).now() - cleanupStore.config.cleanUpAgeMillis;
                return (Integer) cleanupStore.runInTransaction(new ExpiredEventsCleanup(cleanupStore, cutoff));
            // Kind 6 runs a StoreOperation built with 0 on the upload task's store inside a
            // transaction and returns nothing.
            case 6:
                EventStore uploadStore = (EventStore) ((UploadTask) target).store;
                uploadStore.runInTransaction(new StoreOperation(uploadStore, 0));
                return null;
            // Kind 7 reads the dropped-event table by hand inside an explicit transaction rather
            // than through runInTransaction.
            case 7:
                EventStore metricsStore = (EventStore) (MetricsStorage) target;
                DroppedEventCountsBuilder countsBuilder = new DroppedEventCountsBuilder();
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = metricsStore.getDatabase();
                // The transaction begins before the query and is ended in the finally block, so a
                // throwing query still ends it, and because it was never marked successful, it
                // rolls back.
                database.beginTransaction();
                try {
                    // withCursor hands the query's cursor to DroppedEventsQuery, which receives
                    // the store, the empty map and the builder and produces the DroppedEventCounts
                    // returned here.
                    DroppedEventCounts metrics = (DroppedEventCounts) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.transition.DroppedEventsQuery(metricsStore, hashMap, 5, countsBuilder));
                    // The transaction is marked successful only after the query returns; the
                    // return value is computed before the finally block ends the transaction.
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            // Other kinds fetch the delivery contexts inside a transaction and then schedule each
            // one with 1 and false; the scheduling calls run after runInTransaction has returned,
            // so they sit outside the transaction.
            default:
                SchedulerInitializer initializer = (SchedulerInitializer) target;
                EventStore pendingStore = (EventStore) initializer.store;
                for (DeliveryContext deliveryContext : (Iterable<DeliveryContext>) pendingStore.runInTransaction(new androidx.constraintlayout.core.state.DeliveryContextsQuery(9))) {
                    ((UploadScheduler) initializer.scheduler).schedule(deliveryContext, 1, false);
                }
                return null;
        }
    }

    @Override // adapter.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int kind = this.a;
        Object target = this.b_3;
        switch (kind) {
            // Kind 16 uses Intrinsics.d on getFrom and "setting" to choose a branch: either hand
            // the tapped station back to SettingActivity as a result, or save it and go to
            // MainActivity.
            case 16:
                SelectStationActivity stationActivity = (SelectStationActivity) target;
                SectionAdapter sectionAdapter = stationActivity.getSectionAdapter();
                if (com.bumptech.glide.Intrinsics.d(stationActivity.getFrom(), "setting")) {
                    Intent intent = new Intent(stationActivity, SettingActivity.class);
                    // The station travels under the "stationData" key, the same key that kind 17
                    // of onActivityResult reads back and parses as JSON into StationData.
                    intent.putExtra("stationData", me.fchl.mvvmhelper.ext.b.g(sectionAdapter.getItem(position)));
                    // The result is set before finish so that the launching screen's result
                    // callback receives the data.
                    stationActivity.setResult(Activity.RESULT_OK, intent);
                    stationActivity.finish();
                } else {
                    // On the other branch the station is saved through UserManager before
                    // MainActivity starts, and finishing removes the selection screen from the
                    // back stack.
                    UserManager.saveStation((StationData) sectionAdapter.getItem(position));
                    stationActivity.startActivity(new Intent(stationActivity, MainActivity.class));
                    stationActivity.finish();
                }
                return;
            case 19:
                // Kind 19 opens ProductActivity for the tapped order line, using the same
                // "productId" extra key as kind 25 and the default branch.
                OrderDetailActivity detailActivity = (OrderDetailActivity) target;
                Intent intent2 = new Intent(detailActivity, ProductActivity.class);
                OrderProductAdapter orderProductAdapter = detailActivity.getProductAdapter();
                Object detailItem = orderProductAdapter.getItem(position);
                com.bumptech.glide.Intrinsics.g(detailItem);
                intent2.putExtra("productId", ((OrderListItemDetailData) detailItem).getProductId());
                detailActivity.startActivity(intent2);
                return;
            // Kind 20 still starts OrderDetailActivity when the tapped item is null, only with a
            // null "orderId" extra.
            case 20:
                OrderFragment orderFragment = (OrderFragment) target;
                Intent intent3 = new Intent(orderFragment.getActivity(), OrderDetailActivity.class);
                OrderListItemData orderItem = (OrderListItemData) orderFragment.getOrderAdapter().getItem(position);
                intent3.putExtra("orderId", orderItem != null ? orderItem.getId() : null);
                orderFragment.startActivity(intent3);
                return;
            // Kind 21 makes the choice single-select: every template is unchecked except the one
            // at the tapped position, so with 3 items and position 1 the flags become false, true,
            // false, and each row is notified so all of them redraw.
            case 21:
                OrderFreightSelectDialogFragment freightFragment = (OrderFreightSelectDialogFragment) target;
                // The size is read once before the loop, so the loop assumes the list is not
                // resized while it runs.
                int size = freightFragment.getTemplatesAdapter().getItems().size();
                for (int index = 0; index < size; index++) {
                    boolean checked = true;
                    if (index != position) {
                        checked = false;
                    }
                    ((TemplatesData) freightFragment.getTemplatesAdapter().getItems().get(index)).setCheck(checked);
                    freightFragment.getTemplatesAdapter().notifyItemChanged(index);
                }
                return;
            // Kind 24 takes the tapped history item from the adapter passed in, not from an
            // activity field, and searches again with its keyword.
            case 24:
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.search(((SearchHistoryData) baseQuickAdapter.getItems().get(position)).getKeyword());
                return;
            // Kind 25 opens the product page for the tapped search result.
            case 25:
                SearchResultActivity resultActivity = (SearchResultActivity) target;
                Intent intent4 = new Intent(resultActivity, ProductActivity.class);
                SearchProductAdapter searchProductAdapter = resultActivity.getSearchProductAdapter();
                Object productItem = searchProductAdapter.getItem(position);
                com.bumptech.glide.Intrinsics.g(productItem);
                intent4.putExtra("productId", ((ProductData) productItem).getProductId());
                resultActivity.startActivity(intent4);
                return;
            // Other kinds open the product page for the tapped item of a home list.
            default:
                HomeListFragment listFragment = (HomeListFragment) target;
                Intent intent5 = new Intent(listFragment.getActivity(), ProductActivity.class);
                HomeProductAdapter homeProductAdapter = listFragment.getProductAdapter();
                Object homeItem = homeProductAdapter.getItem(position);
                com.bumptech.glide.Intrinsics.g(homeItem);
                intent5.putExtra("productId", ((HomeProductData) homeItem).getProductId());
                listFragment.startActivity(intent5);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object output) {
        int kind = this.a;
        Object target = this.b_3;
        // idToken is filled in only by the default sign-in branch.
        String idToken = null;
        switch (kind) {
            // Kind 17 does nothing when the result has no data or its "stationData" string is
            // empty.
            case 17:
                SettingActivity settingActivity = (SettingActivity) target;
                ActivityResult settingResult = (ActivityResult) output;
                Intent data = settingResult.getData();
                if (data != null) {
                    String stringExtra = data.getStringExtra("stationData");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        com.bumptech.glide.Intrinsics.g(stringExtra);
                        TypeToken<StationData> typeToken = new TypeToken<StationData>() {
                        };
                        Object parsed = null;
                        try {
                            parsed = me.fchl.mvvmhelper.ext.b.c().fromJson(stringExtra, typeToken.getType());
                        } catch (Exception e) {
                            // Unparseable data leaves the station unset.
                        }
                        StationData station = (StationData) parsed;
                        settingActivity.setStationData(station);
                        // The change-station dialog appears only for a non-null parsed station
                        // whose country code fails the Intrinsics.d test against the code
                        // UserManager currently holds.
                        if (station != null && !com.bumptech.glide.Intrinsics.d(station.getCountryCode(), UserManager.getStationCode())) {
                            // Because the dialog is not cancelable, back and outside taps can't
                            // close it; only the close image and the two buttons below can.
                            AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity, R.style.TranslateDialogTheme);
                            View dialogView = settingActivity.getLayoutInflater().inflate(R.layout.dialog_layout_change_station, new FrameLayout(settingActivity), false);
                            builder.setCancelable(false);
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            ((ImageView) dialogView.findViewById(R.id.dialog_close_img)).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                            TextView titleView = (TextView) dialogView.findViewById(R.id.tornefen_setting_station_title);
                            int titleRes = R.string.tornefen_setting_station_title;
                            Object[] titleArgs = new Object[1];
                            StationData titleStation = settingActivity.getStationData();
                            // The title and the submit button name the newly chosen station from
                            // getStationData, while the cancel button below names the station
                            // UserManager has saved, so the two buttons show the new and the old
                            // station.
                            titleArgs[0] = titleStation != null ? titleStation.getRealTranslateByCode(settingActivity) : null;
                            titleView.setText(settingActivity.getString(titleRes, titleArgs));
                            BLButton submitButton = (BLButton) dialogView.findViewById(R.id.station_change_submit);
                            int changeRes = R.string.tornefen_setting_station_change;
                            Object[] changeArgs = new Object[1];
                            StationData changeStation = settingActivity.getStationData();
                            changeArgs[0] = changeStation != null ? changeStation.getRealTranslateByCode(settingActivity) : null;
                            submitButton.setText(settingActivity.getString(changeRes, changeArgs));
                            submitButton.setOnClickListener(new com.google.android.material.snackbar.StationSwitchClickListener(2, settingActivity, dialog));
                            BLButton cancelButton = (BLButton) dialogView.findViewById(R.id.station_change_cancel);
                            int stopRes = R.string.tornefen_setting_station_stop;
                            Object[] stopArgs = new Object[1];
                            StationData currentStation = UserManager.getStation();
                            stopArgs[0] = currentStation != null ? currentStation.getRealTranslateByCode(settingActivity) : null;
                            cancelButton.setText(settingActivity.getString(stopRes, stopArgs));
                            cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                        }
                    }
                }
                return;
            // Kind 23 ignores the result's code and data: any return reloads the order view model.
            case 23:
                OrderSubmitActivity submitActivity = (OrderSubmitActivity) target;
                submitActivity.getOrderViewModel().reload();
                return;
            // Other kinds handle a sign-in result, and only RESULT_OK is acted on; a cancelled
            // result does nothing.
            default:
                LoginActivity loginActivity = (LoginActivity) target;
                ActivityResult loginResult = (ActivityResult) output;
                if (loginResult.getResultCode() == Activity.RESULT_OK) {
                    try {
                        SignInClient signInClient = loginActivity.getSignInClient();
                        // A null sign-in client gives a null credential, which leaves the token
                        // null, so no login happens.
                        SignInCredential credential = signInClient != null ? signInClient.getSignInCredentialFromIntent(loginResult.getData()) : null;
                        if (credential != null) {
                            idToken = credential.getGoogleIdToken();
                        }
                        // The identifier falls back from the credential id to the ID token to an
                        // empty string: an id of null with token "t" gives "t"; a null display
                        // name leaves the name empty.
                        String identifier = "";
                        String name = identifier;
                        if (credential != null) {
                            String credentialId = credential.getId();
                            if (credentialId == null) {
                                if (idToken == null) {
                                    credentialId = identifier;
                                } else {
                                    credentialId = idToken;
                                }
                            }
                            String credentialName = credential.getDisplayName();
                            if (credentialName != null) {
                                name = credentialName;
                            }
                            identifier = credentialId;
                        }
                        // Login runs only when an ID token was found; a credential without a token
                        // does nothing.
                        if (idToken != null) {
                            loginActivity.getViewModel().googleLogin(identifier, name);
                        }
                    } catch (ApiException e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        ((SpecialEffectsController.Operation) this.b_3).cancel();
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The content goes to the view as if pasted; true when the view took it.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // Read permission is requested only when the input method set the grant flag; if the
            // request throws, false tells the input method the content was refused, and nothing is
            // handed to the view.
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        // The content URI becomes the single item of a ClipData carrying the content's
        // description, tagged as coming from the input method, with the link URI and extras
        // carried along.
        ContentInfoCompat payload = new ContentInfoCompat.Builder(new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build();
        // performReceiveContent hands back whatever part the view did not consume, so a null
        // return is the only case reported as accepted.
        return ViewCompat.performReceiveContent((View) this.b_3, payload) == null;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int kind = this.a;
        Object target = this.b_3;
        switch (kind) {
            // Kind 18 indexes the activity's title array by position, so a tab position past the
            // array's end throws.
            case 18:
                TestActivity testActivity = (TestActivity) target;
                tab.setText(testActivity.getTabTitles()[position]);
                return;
            case 22:
                // Kind 22 labels each tab with the key of the matching entry in the target array.
                KeyValueData[] titles = (KeyValueData[]) target;
                tab.setText(titles[position].getKey());
                return;
            // Other kinds build a custom tab view; only position 0 gets the selected look when the
            // tab is created, and later selection changes are not handled here.
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                String tabName = ((HotTabData) homeFragment.getTabs().get(position)).getNotEmptyName();
                boolean selected = position == 0 ? true : false;
                // The view is inflated with no parent, so its layout params are set on the next
                // line: full width and 35 dp converted to pixels.
                View inflate = LayoutInflater.from(homeFragment.getActivity()).inflate(R.layout.tornefen_home_tab_item_layout, null);
                inflate.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityExtKt.dp2px(35.0f)));
                TextView textView = (TextView) inflate.findViewById(R.id.tab_tv);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.tab_indicator);
                textView.setText(tabName);
                Paint paint = textView.getPaint();
                if (selected) {
                    textView.setTextColor(me.fchl.mvvmhelper.ext.b.a(R.color.white));
                    paint.setFakeBoldText(true);
                    // setTextSize with a float uses sp, so the selected tab is 16 sp against 14 sp
                    // for the others.
                    textView.setTextSize(16.0f);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(me.fchl.mvvmhelper.ext.b.a(R.color.white));
                    // Only unselected tabs have their text background removed, and their indicator
                    // is hidden with INVISIBLE so it still keeps its space.
                    textView.setBackgroundResource(0);
                    textView.setTextSize(14.0f);
                    paint.setFakeBoldText(false);
                    imageView.setVisibility(View.INVISIBLE);
                }
                tab.setCustomView(inflate);
                return;
        }
    }

    /**
     * The request key and bundle are passed to the Kotlin function and its return value is
     * dropped.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ((Function2<String, Bundle, Object>) this.b_3).invoke(requestKey, bundle);
    }

    /**
     * The four bottom-bar ids map to pages 0 to 3, jumping there without a scroll animation; true
     * is returned for every item, including an unknown id that changes no page, so the bar always
     * marks the tapped item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = (MainActivity) this.b_3;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigationHome) {
            mainActivity.getBinding().viewPager.setCurrentItem(0, false);
        } else if (itemId == R.id.navigationMessage) {
            mainActivity.getBinding().viewPager.setCurrentItem(1, false);
        } else if (itemId == R.id.navigationCart) {
            mainActivity.getBinding().viewPager.setCurrentItem(2, false);
        } else if (itemId != R.id.navigationUser) {
        } else {
            mainActivity.getBinding().viewPager.setCurrentItem(3, false);
        }
        return true;
    }

    /**
     * The accessibility action goes through performClick, so it runs the same click handling as a
     * tap and returns whatever performClick reports.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return ((BottomSheetDragHandleView) this.b_3).performClick();
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Kind 13 is a MaskableFrameLayout, any other kind a NavigationView: either way the
        // children are drawn into the clipped canvas.
        ViewGroup group = (ViewGroup) this.b_3;
        // Each child is drawn by saving the canvas, shifting the origin to the child's left and
        // top, drawing, and restoring; a child at (10, 20) is drawn with the origin moved by 10
        // and 20, and restoreToCount stops that shift from carrying over to the next child.
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            int saved = canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable, checked or not, is
        // thrown as it is; the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
