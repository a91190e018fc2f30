package com.braririo.modules.braririo_activities.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel;
import java.util.List;

// Insert, delete and update operations of the activity DAO, each wrapped in a database transaction.
public final class BraririoActivityDao_Impl implements BraririoActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoreBraririoActivityModel> __insertionAdapterOfCoreBraririoActivityModel;

  private final EntityInsertionAdapter<CoreFavouriteActivityDbModel> __insertionAdapterOfCoreFavouriteActivityDbModel;

  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __deletionAdapterOfCoreBraririoActivityModel;

  private final EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel> __deletionAdapterOfCoreFavouriteActivityDbModel;

  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __updateAdapterOfCoreBraririoActivityModel;

  @Override
  public void insert(final CoreBraririoActivityModel activity) {
    // Fails fast when called from inside a suspending Room transaction on the wrong thread, since
    // this blocking call would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Every write below follows the same pattern. Changes are committed only if
    // setTransactionSuccessful runs before endTransaction. An exception from the adapter skips
    // that call, so endTransaction rolls the changes back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBraririoActivityModel.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      // This runs in finally so the transaction is always closed, even on failure. Leaving it open
      // would block later database access.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CoreBraririoActivityModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so the insert is all-or-nothing. If one row
      // fails, rows already written in this call are rolled back too.
      __insertionAdapterOfCoreBraririoActivityModel.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavouriteActivity(final CoreFavouriteActivityDbModel favouriteActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreFavouriteActivityDbModel.insert(favouriteActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivities(final List<? extends CoreBraririoActivityModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by primary key, all inside a single transaction. A failure part-way
      // through leaves none of the listed rows deleted.
      __deletionAdapterOfCoreBraririoActivityModel.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivity(final CoreFavouriteActivityDbModel activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoreFavouriteActivityDbModel.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivities(final List<CoreFavouriteActivityDbModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoreFavouriteActivityDbModel.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoreBraririoActivityModel activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by primary key, so an activity with no stored row changes nothing.
      __updateAdapterOfCoreBraririoActivityModel.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CoreBraririoActivityModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch update in one transaction: either all listed rows are updated or none are.
      __updateAdapterOfCoreBraririoActivityModel.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
