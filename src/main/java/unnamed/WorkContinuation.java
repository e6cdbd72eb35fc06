/*
 * Holds a group of work requests with their string ids and optional parent continuations, and
 * checks the parent graph for cycles. The list constructor records each request's id in both ids
 * and allIds. prerequisiteIds gathers the ids of the direct parents. hasCycle walks up through the
 * parents with one shared set of ids on the current path, and reports a cycle when a
 * continuation's prerequisites include an id already in that set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuation extends WorkContinuationBase {
   public static final String TAG = Logger.tagFor("WorkContinuationImpl");
   public final WorkSpec work;
   public final String name;
   public final ExistingWorkPolicy policy;
   public final List<? extends WorkRequest> requests;
   public final List<WorkContinuation> parents;
   public boolean enqueued;
   public final ArrayList ids;
   public final ArrayList allIds;
   public WorkState runningState;

   public WorkContinuation(WorkSpec workSpec, List<? extends WorkRequest> originalWorks) {
        super(0);
        this.work = workSpec;
        this.name = null;
        this.policy = ExistingWorkPolicy.KEEP;
        this.requests = originalWorks;
        this.parents = null;
        // ids keeps the input order, and allIds starts with the same ids.
        this.ids = new ArrayList(originalWorks.size());
        this.allIds = new ArrayList();
        for (int i = 0; i < originalWorks.size(); i++) {
            String id = originalWorks.get(i).id.toString();
            Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
            this.ids.add(id);
            this.allIds.add(id);
        }
   }

    // Not meant to be used; always throws.
    public WorkContinuation() {
        super();
        throw null;
    }

    public static final HashSet prerequisiteIds(WorkContinuation workContinuation) {
        HashSet prereqIds = new HashSet();
        List<WorkContinuation> parents = workContinuation.parents;
        // A continuation with a null or empty parent list has no prerequisites, so an empty set is
        // returned.
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                prereqIds.addAll(parent.ids);
            }
        }
        return prereqIds;
    }

    public static final boolean hasCycle(WorkContinuation continuation, HashSet hashSet) {
        // The set holds the ids of every continuation on the path walked so far. Each
        // continuation's ids are removed before returning false, so sibling branches don't see
        // each other's ids.
        hashSet.addAll(continuation.ids);

        HashSet idsPrerequisite = prerequisiteIds(continuation);
        // For example, if A's ids are {a} and its parent P also lists a, then prerequisiteIds(A)
        // contains a, which is already in the set, so the result is true.
        for (String id : (HashSet<String>) hashSet) {
            if (idsPrerequisite.contains(id)) {
                return true;
            }
        }

        List<WorkContinuation> parents = continuation.parents;
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                if (hasCycle(parent, hashSet)) {
                    return true;
                }
            }
        }

        // Removal happens only on the false path. After a true result, the set still holds the ids
        // added along that path.
        hashSet.removeAll(continuation.ids);
        return false;
    }
}
