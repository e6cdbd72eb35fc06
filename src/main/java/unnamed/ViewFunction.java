/*
 * One Function1 class whose kind field picks its behaviour, shared as seven singletons for kinds 0
 * to 6, each made with arity 1. invoke switches on kind: a BundleTypes check, a null test,
 * returning Unit, a String cast, a ViewGroup's children, the lifecycle owner kept in a view tag,
 * or a view's parent.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewFunction extends Lambda
   implements Function1 {
   public static final ViewFunction AS_VIEW_GROUP;
   public static final ViewFunction IDENTITY_LINE;
   public static final ViewFunction IGNORE_UNIT;
   public static final ViewFunction IS_NULL;
   public static final ViewFunction LIFECYCLE_OWNER;
   public static final ViewFunction PARENT_VIEW;
   public static final ViewFunction UNWRAP;
   public final int kind;

   static {
      UNWRAP = new ViewFunction(1, 0);
      IS_NULL = new ViewFunction(1, 1);
      IGNORE_UNIT = new ViewFunction(1, 2);
      IDENTITY_LINE = new ViewFunction(1, 3);
      AS_VIEW_GROUP = new ViewFunction(1, 4);
      LIFECYCLE_OWNER = new ViewFunction(1, 5);
      PARENT_VIEW = new ViewFunction(1, 6);
   }

   public ViewFunction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            return BundleTypes.isBundleValue(arg);
         case 1:
            return arg == null;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return (String) arg;
         case 4: {
            View view = (View) arg;
            // A view that is not a group gives null rather than an empty sequence.
            ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
            return group != null ? androidx.core.view.ViewGroupKt.getChildren(group) : null;
         }
         case 5: {
            View view = (View) arg;
            // Only a LifecycleOwner stored under this tag id is returned; a missing tag or one of
            // another type gives null.
            Object tag = view.getTag(LifecycleOwnerTags.view_tree_lifecycle_owner);
            return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
         }
         case 6: {
            View view = (View) arg;
            ViewParent parent = view.getParent();
            // A parent that is not a View, such as the one above a window's root view, gives null.
            return parent instanceof View ? (View) parent : null;
         }
         default:
            // Any other kind throws NullPointerException, since throwing null does that.
            throw null;
      }
   }
}
