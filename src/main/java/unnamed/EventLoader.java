package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import driver.activities.AccountSettings;
import driver.barin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance plays one interface role, chosen by kind. Owner and payload must have the types
 * that role casts them to.
 */
public final class EventLoader implements ResponseCallbacks.ErrorCallback, OnCompleteListener, EventStore.StoreCallback, SyncGuard.CriticalSection {

	public final int kind;
	public final Object owner;
	public final Object payload;

	public EventLoader(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	/**
	 * Loads up to the configured limit of events at the context's priority, then fills the
	 * remaining room from the other priorities of the same backend and extras, and attaches stored
	 * metadata. For example, limit 200 with 150 found leaves room for 50 from the next priority.
	 */
	@Override
	public Object apply(Object db) {
		SQLiteDatabase database = (SQLiteDatabase) db;
		EventStore store = (EventStore) this.owner;
		int limit = store.config.getLoadLimit();
		TransportContext context = (TransportContext) this.payload;
		ArrayList events = store.loadEvents(database, context, limit);

		for (Priority priority : Priority.values()) {
			if (priority == context.getPriority()) {
				continue;
			}
			int remaining = store.config.getLoadLimit() - events.size();
			if (remaining <= 0) {
				break;
			}
			TransportContextValue.Builder builder = TransportContext.builder();
			builder.setBackendName(context.getBackendName());
			builder.setPriority(priority);
			builder.extras = context.getExtras();
			events.addAll(store.loadEvents(database, builder.build(), remaining));
		}

		HashMap metadata = new HashMap();
		// Builds a clause such as event_id IN (4,7,9) from the loaded ids, in list order.
		StringBuilder where = new StringBuilder("event_id IN (");
		for (int i = 0; i < events.size(); i++) {
			where.append(((PersistedEvent) events.get(i)).getId());
			if (i < events.size() - 1) {
				where.append(',');
			}
		}
		where.append(')');

		Cursor cursor = database.query(
				"event_metadata",
				new String[] {"event_id", "name", "value"},
				where.toString(),
				null,
				null,
				null,
				null
		);
		// The cursor is closed even if reading a row throws.
		try {
			while (cursor.moveToNext()) {
				long eventId = cursor.getLong(0);
				Set entryList = (Set) metadata.get(eventId);
				if (entryList == null) {
					entryList = new HashSet();
					metadata.put(eventId, entryList);
				}
				entryList.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
			}
		} finally {
			cursor.close();
		}

		// Events with metadata are replaced in place, so list order and size stay as loaded.
		// Events without metadata are returned unchanged.
		ListIterator iterator = events.listIterator();
		while (iterator.hasNext()) {
			PersistedEvent event = (PersistedEvent) iterator.next();
			if (!metadata.containsKey(event.getId())) {
				continue;
			}
			EventData.Builder builder = event.getEvent().toBuilder();
			for (EventStore.Metadata entry : (Set<EventStore.Metadata>) metadata.get(event.getId())) {
				builder.addMetadata(entry.name, entry.value);
			}
			long eventId = event.getId();
			TransportContext eventContext = event.getTransportContext();
			EventData event2 = builder.build();
			iterator.set(new StoredEvent(eventId, eventContext, event2));
		}
		return events;
	}

	/**
	 * Kind 4 loads a batch, and kind 5 records one and returns null. Any other kind reads payload
	 * as a map of key to Integer count and records each count as dropped with reason
	 * INVALID_PAYLOD.
	 */
	@Override
	public Object execute() {
		switch (this.kind) {
			case 4: {
				CoalescingLoader coalescingLoader = (CoalescingLoader) this.owner;
				return coalescingLoader.eventStore.loadBatch(
						(TransportContext) this.payload
				);
			}
			case 5: {
				CoalescingLoader coalescingLoader = (CoalescingLoader) this.owner;
				coalescingLoader.eventStore.recordBatch(
						(Iterable) this.payload
				);
				return null;
			}
			default: {
				CoalescingLoader coalescingLoader = (CoalescingLoader) this.owner;
				// Throws NullPointerException when owner is null, before any count is recorded.
				coalescingLoader.getClass();
				for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
					long count = ((Integer) entry.getValue()).intValue();
					DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
					String key = (String) entry.getKey();
					coalescingLoader.metrics.recordDropped(count, reason, key);
				}
				return null;
			}
		}
	}

	/**
	 * Owner must be a ProgressDialog for every kind. Kind 0 expects an AccountSettings host and
	 * other kinds an AuthFragment. The dialog is dismissed before the short connection-error toast
	 * is shown.
	 */
	@Override
	public void onErrorResponse(VolleyError source) {
		Dialog progressDialog = (ProgressDialog) this.owner;
		Object host = this.payload;

		switch (this.kind) {
			case 0: {
				int initialState = AccountSettings.INITIAL_STATE;
				NullChecks.checkParameter(progressDialog, "$progressDialog");
				AccountSettings activity = (AccountSettings) host;
				NullChecks.checkParameter(activity, "this$0");
				progressDialog.dismiss();
				Toast.makeText(
						activity,
						activity.getString(R.string.ConnectionError),
						0
				).show();
				break;
			}
			default: {
				NullChecks.checkParameter(progressDialog, "$progressDialog");
				AuthFragment fragment = (AuthFragment) host;
				NullChecks.checkParameter(fragment, "this$0");
				progressDialog.dismiss();
				Toast.makeText(
						fragment.getActivity(),
						fragment.getString(R.string.ConnectionError),
						0
				).show();
				break;
			}
		}
	}

	@Override
	public void onComplete(Task task) {
		EnhancedIntentService service = (EnhancedIntentService) this.owner;
		EnhancedIntentService.b(
				service,
				(Intent) this.payload,
				task
		);
	}
}
