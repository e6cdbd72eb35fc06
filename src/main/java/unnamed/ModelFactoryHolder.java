package unnamed;

import androidx.lifecycle.p$d;

/**
 * Pairs a view model class with the factory that creates it.
 */
public final class ModelFactoryHolder<T extends BaseViewModel> {
   public final Class<T> modelClass;
   public final Mapper<CreationData, T> factory;

   public ModelFactoryHolder(Class modelClass, p$d factory) {
      super();
      this.modelClass = modelClass;
      // Unchecked cast, so the factory must produce instances of modelClass.
      this.factory = (Mapper<CreationData, T>) (Mapper) factory;
   }
}
