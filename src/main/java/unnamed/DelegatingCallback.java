package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import driver.barin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Generic callback bridge. */
public final class DelegatingCallback implements HttpTask.ResponseCallback, EventDatabase.StoreCallback {
    /**
     * Selects the behaviour of apply: 1 stores an event, any other value builds a metrics report.
     * What first, second and third hold depends on the tag.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingCallback(Object first, Object second, Object third, int tag) {
        this.tag = tag; this.first = first; this.second = second; this.third = third;
    }

    /**
     * Tag 1 gets a database, with an EventDatabase, a StoredEvent and a TransportTarget, and
     * returns the new event row id, or -1 when the store is full. Otherwise it gets a cursor, with
     * an EventDatabase, a map and a report builder, and returns a MetricsReport.
     */
    @Override
    public Object apply(Object arg) {
        switch (tag) {
            case 1: {
                // SQLite event-store enqueue body
                SQLiteDatabase db = (SQLiteDatabase) arg;
                EventDatabase self = (EventDatabase) first;
                StoredEvent event = (StoredEvent) second;
                long pageCount =
                        self
                                .getDatabase()
                                .compileStatement("PRAGMA page_count")
                                .simpleQueryForLong();
                // Database size is page_size times page_count, e.g. 4096-byte pages × 2500 pages =
                // 10,240,000 bytes.
                long databaseSize =
                        self
                                .getDatabase()
                                .compileStatement("PRAGMA page_size")
                                .simpleQueryForLong() * pageCount;
                StoreLimits limits = self.timeWindow;
                long maxStorageSizeInBytes = limits.getMaxStorageBytes();
                // Checked before any insert, so a full store writes only the dropped-event record.
                // A size exactly at the limit is already rejected.
                if (databaseSize >= maxStorageSizeInBytes) {
                    self.recordDropped(1L, DroppedEventRecord.Reason.CACHE_FULL, event.getTransportName());
                    return -1L;
                }
                TransportTarget transportContext = (TransportTarget) third;
                // An existing transport context row is reused. A new row starts with
                // next_request_ms 0.
                Long contextId = EventDatabase.findTransportContextId(db, transportContext);
                if (contextId != null) {
                    contextId = contextId.longValue();
                } else {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", transportContext.getBackendName());
                    values.put("priority", PriorityMapper.getValue(transportContext.getPriority()));
                    values.put("next_request_ms", 0);
                    if (transportContext.getExtras() != null) {
                        // Extras are stored as Base64 text with default flags; the column is left
                        // unset when there are none.
                        values.put(
                                "extras",
                                Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = db.insert("transport_contexts", null, values);
                }
                long contextIdValue = contextId;
                int maxPayloadSize = limits.getMaxPayloadSize();
                byte[] payloadBytes = event.getPayload().bytes;
                // A payload exactly maxPayloadSize bytes long is still stored inline.
                boolean inlinePayload = payloadBytes.length <= maxPayloadSize;
                ContentValues values = new ContentValues();
                values.put("context_id", contextIdValue);
                values.put("transport_name", event.getTransportName());
                values.put("timestamp_ms", event.getTimestampMs());
                values.put("uptime_ms", event.getUptimeMs());
                values.put(
                        "payload_encoding",
                        event.getPayload().encoding.name);
                values.put("code", event.getCode());
                values.put("num_attempts", (Integer) 0);
                values.put("inline", Boolean.valueOf(inlinePayload));
                // Non-inline events keep an empty payload here; their bytes are written to
                // event_payloads below.
                values.put(
                        "payload",
                        inlinePayload ? payloadBytes : new byte[0]);
                long insertedEventId = db.insert("events", null, values);
                if (!inlinePayload) {
                    // Payloads too large to inline are split into rows of at most maxPayloadSize bytes
                    int numChunks =
                            (int)
                                    Math.ceil(
                                            ((double) payloadBytes.length)
                                                    / ((double) maxPayloadSize));
                    // sequence_num starts at 1 and follows byte order, so chunks can be
                    // reassembled by sorting on it.
                    for (int i = 1; i <= numChunks; i++) {
                        byte[] chunk =
                                Arrays.copyOfRange(
                                        payloadBytes,
                                        (i - 1) * maxPayloadSize,
                                        Math.min(i * maxPayloadSize, payloadBytes.length));
                        ContentValues values2 = new ContentValues();
                        values2.put("event_id", insertedEventId);
                        values2.put("sequence_num", Integer.valueOf(i));
                        values2.put("bytes", chunk);
                        db.insert("event_payloads", null, values2);
                    }
                }
                // One row per metadata entry; empty metadata inserts nothing.
                for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                    ContentValues values3 = new ContentValues();
                    values3.put("event_id", Long.valueOf(insertedEventId));
                    values3.put("name", (String) entry.getKey());
                    values3.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, values3);
                }
                return Long.valueOf(insertedEventId);
            }
            default: {
                // readMetrics body
                Cursor cursor = (Cursor) arg;
                EventDatabase self = (EventDatabase) first;
                Map<String, List<DroppedEventRecord>> droppedMap =
                        (Map<String, List<DroppedEventRecord>>) second;
                MetricsReport.Builder builder = (MetricsReport.Builder) third;
                self.getClass();
                // Cursor columns are 0 = transport name, 1 = reason code, 2 = dropped-event count.
                while (cursor.moveToNext()) {
                    String transportName = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    DroppedEventRecord.Reason reason =
                            DroppedEventRecord.Reason.REASON_UNKNOWN;
                    // Code 0, and any code outside 1 to 6, maps to REASON_UNKNOWN. Only the
                    // out-of-range codes are logged.
                    if (reasonNumber != 0) {
                        if (reasonNumber == 1) {
                            reason =
                                    DroppedEventRecord.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonNumber == 2) {
                            reason =
                                    DroppedEventRecord.Reason.CACHE_FULL;
                        } else if (reasonNumber == 3) {
                            reason =
                                    DroppedEventRecord.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonNumber == 4) {
                            reason =
                                    DroppedEventRecord.Reason
                                            .MAX_RETRIES_REACHED;
                        } else if (reasonNumber == 5) {
                            reason =
                                    DroppedEventRecord.Reason.INVALID_PAYLOD;
                        } else if (reasonNumber == 6) {
                            reason =
                                    DroppedEventRecord.Reason.SERVER_ERROR;
                        } else {
                            LogHelper.log(
                                    "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found."
                                            + " Treated it as REASON_UNKNOWN",
                                    Integer.valueOf(reasonNumber));
                        }
                    }
                    long eventsDroppedCounts = cursor.getLong(2);
                    // Rows are grouped by transport name, keeping cursor order inside each group.
                    if (!droppedMap.containsKey(transportName)) {
                        droppedMap.put(transportName, new ArrayList<>());
                    }
                    droppedMap.get(transportName)
                            .add(new DroppedEventRecord(eventsDroppedCounts, reason));
                }
                // One group per transport, with its record list wrapped as unmodifiable.
                for (Map.Entry<String, List<DroppedEventRecord>> entry : droppedMap.entrySet()) {
                    int groupMarker = DroppedEventGroup.MARKER;
                    new ArrayList<>();
                    DroppedEventGroup group =
                            new DroppedEventGroup(
                                    entry.getKey(),
                                    Collections.unmodifiableList(entry.getValue()));
                    builder.logEventGroups.add(group);
                }
                // The current clock time is handed to MetricsStateReader together with the
                // last_metrics_upload_ms row.
                long windowSizeMs = self.clock.now();
                SQLiteDatabase database = self.getDatabase();
                // endTransaction sits in finally, so the transaction is closed even when reading
                // throws.
                database.beginTransaction();
                MetricsState globalMetrics;
                try {
                    globalMetrics =
                            (MetricsState)
                                    EventDatabase.readCursor(
                                            database.rawQuery(
                                                    "SELECT"
                                                        + " last_metrics_upload_ms FROM"
                                                        + " global_log_event_state LIMIT"
                                                        + " 1",
                                                    new String[0]),
                                            new MetricsStateReader(windowSizeMs));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.globalMetrics = globalMetrics;
                long pageCount =
                        self.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize =
                        self.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                                * pageCount;
                // The reported maximum comes from StoreLimits.DEFAULT, not from the timeWindow
                // limits the insert path reads.
                builder.storageMetrics =
                        new StorageUsage(
                        new SizeLimit(
                                databaseSize,
                                StoreLimits.DEFAULT.maxStorageBytes));
                builder.extraCounters = self.supplier.get();
                return new MetricsReport(
                        builder.globalMetrics,
                        Collections.unmodifiableList(builder.logEventGroups),
                        builder.storageMetrics,
                        builder.extraCounters);
            }
        }
    }

    /**
     * first is the progress dialog, second the AuthFragment and third the SharedPreferences. The
     * response is a JSON string whose integer "Status" picks the outcome.
     */
    @Override
    public void onRegisterResponse(Object opaqueResponse) {
        final SharedPreferences prefs = (SharedPreferences) this.third;
        String jsonString = (String) opaqueResponse;
        final Dialog progressDialog = (ProgressDialog) this.first; // param captured via lambda
        NullChecks.requireNonNullParameter(progressDialog, "$progressDialog");
        final AuthFragment fragment = (AuthFragment) this.second; // fragment captured by lambda
        NullChecks.requireNonNullParameter(fragment, "this$0");
        try {
            // Dismissed before parsing, so the progress dialog closes on every path.
            progressDialog.dismiss();
            JSONObject jObject = new JSONObject(jsonString);
            (fragment.dialog = new Dialog(fragment.requireActivity())).requestWindowFeature(1);
            Dialog dialog2 = fragment.dialog;
            NullChecks.requireNonNull(dialog2);
            dialog2.setContentView(R.layout.dialog_register_turn);
            Dialog dialog3 = fragment.dialog;
            NullChecks.requireNonNull(dialog3);
            Window window = dialog3.getWindow();
            NullChecks.requireNonNull(window);
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
            window.setLayout(-1, -2);
            Dialog dialog4 = fragment.dialog;
            NullChecks.requireNonNull(dialog4);
            dialog4.setCancelable(false);
            Dialog dialog5 = fragment.dialog;
            NullChecks.requireNonNull(dialog5);
            Window window2 = dialog5.getWindow();
            NullChecks.requireNonNull(window2);
            window2.setBackgroundDrawableResource(android.R.color.transparent);
            Dialog dialog6 = fragment.dialog;
            NullChecks.requireNonNull(dialog6);
            final TextView lblResponce = (TextView) dialog6.findViewById(R.id.lblResponce);
            Dialog dialog7 = fragment.dialog;
            NullChecks.requireNonNull(dialog7);
            ((Button) dialog7.findViewById(R.id.btnSubmit))
                    .setOnClickListener(new ClickHandler(2, fragment, prefs));
            Dialog dialog8 = fragment.dialog;
            NullChecks.requireNonNull(dialog8);
            final ImageView imgStatus = (ImageView) dialog8.findViewById(R.id.img_Status);
            // Only Status 200 saves the profile. 403, 404 and every other code show the same error
            // dialog.
            if (jObject.getInt("Status") == 200) {
                // selectedIndex becomes 200 on success and 500 on any failure status.
                fragment.selectedIndex = 200;
                Log.i("data", "200 response");
                imgStatus.setImageResource(R.drawable.update_complete);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoSusses));
                ContentValues contentValues = new ContentValues();
                RegisterBinding registerBinding = fragment.binding;
                if (registerBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("Phone", String.valueOf(registerBinding.phone.getText()));
                RegisterBinding registerBinding2 = fragment.binding;
                if (registerBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("Address", String.valueOf(registerBinding2.address.getText()));
                RegisterBinding registerBinding3 = fragment.binding;
                if (registerBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("StateTitle", registerBinding3.state.getText().toString());
                RegisterBinding registerBinding4 = fragment.binding;
                if (registerBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // State and city must carry a tag here. A null tag throws, and the catch below
                // turns that into the convert_error toast.
                contentValues.put("StateCode", registerBinding4.state.getTag().toString());
                RegisterBinding registerBinding5 = fragment.binding;
                if (registerBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("CityTitle", registerBinding5.city.getText().toString());
                RegisterBinding registerBinding6 = fragment.binding;
                if (registerBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("CityCode", registerBinding6.city.getTag().toString());
                RegisterBinding registerBinding7 = fragment.binding;
                if (registerBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("Name", String.valueOf(registerBinding7.name.getText()));
                RegisterBinding registerBinding8 = fragment.binding;
                if (registerBinding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                contentValues.put("Family", String.valueOf(registerBinding8.family.getText()));
                // Name and family are also kept in preferences; apply writes them asynchronously.
                SharedPreferences.Editor editor = prefs.edit();
                RegisterBinding registerBinding9 = fragment.binding;
                if (registerBinding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                SharedPreferences.Editor editor2 =
                        editor.putString("name", String.valueOf(registerBinding9.name.getText()));
                RegisterBinding registerBinding10 = fragment.binding;
                if (registerBinding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                editor2.putString("family", String.valueOf(registerBinding10.family.getText()))
                        .apply();
                ModernBackend store = fragment.store;
                DriverInfo driverInfo = fragment.profile;
                NullChecks.requireNonNull(driverInfo);
                String str = driverInfo.id;
                store.getClass();
                // The row is keyed by the profile id, so profile must already be set.
                ModernBackend.persist(str, contentValues);
                Dialog dialog9 = fragment.dialog;
                NullChecks.requireNonNull(dialog9);
                dialog9.show();
            } else if (jObject.getInt("Status") == 403) {
                fragment.selectedIndex = 500;
                imgStatus.setImageResource(R.drawable.error);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoError));
                Dialog dialog10 = fragment.dialog;
                NullChecks.requireNonNull(dialog10);
                dialog10.show();
            } else if (jObject.getInt("Status") == 404) {
                fragment.selectedIndex = 500;
                imgStatus.setImageResource(R.drawable.error);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoError));
                Dialog dialog11 = fragment.dialog;
                NullChecks.requireNonNull(dialog11);
                dialog11.show();
            } else {
                fragment.selectedIndex = 500;
                Log.i("data", "500 response");
                imgStatus.setImageResource(R.drawable.error);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoError));
                Dialog dialog12 = fragment.dialog;
                NullChecks.requireNonNull(dialog12);
                dialog12.show();
            }
        } catch (Exception e) {
            // The result dialog is not created yet when the response is not valid JSON
            Dialog dialog13 = fragment.dialog;
            // If parsing fails, this field still holds whatever dialog the fragment had before
            // this response, possibly null.
            if (dialog13 != null) {
                dialog13.dismiss();
            }
            // Calling dismiss on an already dismissed dialog has no effect, so repeating it here
            // is harmless.
            progressDialog.dismiss();
            Toast.makeText(
                            fragment.getActivity(),
                            fragment.getString(R.string.convert_error),
                            Toast.LENGTH_LONG)
                    .show();
        }
    }
}
