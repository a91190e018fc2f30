package com.braririo.modules.nearby.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel;
import java.util.List;

// The Room-backed write operations (insert, delete and update) for nearby activities and
// favourite activities each run inside their own database transaction.
public final class NearbyActivitiesDao_Impl implements NearbyActivitiesDao {
  /**
   * Every public method checks this database, then opens and closes one transaction on it around a
   * single adapter call.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoreBraririoActivityModel> __insertionAdapterOfCoreBraririoActivityModel;

  private final EntityInsertionAdapter<CoreFavouriteActivityDbModel> __insertionAdapterOfCoreFavouriteActivityDbModel;

  /**
   * This adapter deletes rows, while the adapter below of the same entity type updates them.
   */
  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __deletionAdapterOfCoreBraririoActivityModel;

  private final EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel> __deletionAdapterOfCoreFavouriteActivityDbModel;

  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __updateAdapterOfCoreBraririoActivityModel;

  @Override
  public void insert(final CoreBraririoActivityModel nearbyActivityModel) {
    // Room throws here if called from inside a suspending transaction, since this blocking
    // transaction would run apart from it.
    __db.assertNotSuspendingTransaction();
    // The steps run as begin, then the adapter call, then setTransactionSuccessful, then
    // endTransaction in finally; if the adapter throws, success is never marked and endTransaction
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBraririoActivityModel.insert(nearbyActivityModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CoreBraririoActivityModel> nearbyActivityModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the whole list is written in one transaction, a failure on any element rolls back
      // the elements written before it.
      __insertionAdapterOfCoreBraririoActivityModel.insert(nearbyActivityModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavouriteActivity(final CoreFavouriteActivityDbModel favouriteActivityDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreFavouriteActivityDbModel.insert(favouriteActivityDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivities(final List<? extends CoreBraririoActivityModel> nearbyActivityModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by primary key; a list element with no matching row is skipped and does
      // not cause a failure.
      __deletionAdapterOfCoreBraririoActivityModel.handleMultiple(nearbyActivityModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivity(
      final CoreFavouriteActivityDbModel favouriteActivityDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoreFavouriteActivityDbModel.handle(favouriteActivityDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivities(
      final List<CoreFavouriteActivityDbModel> favouriteActivityDbModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoreFavouriteActivityDbModel.handleMultiple(favouriteActivityDbModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoreBraririoActivityModel nearbyActivityModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update only changes the row that already has this model's primary key, and never
      // inserts a new one.
      __updateAdapterOfCoreBraririoActivityModel.handle(nearbyActivityModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CoreBraririoActivityModel> nearbyActivityModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoreBraririoActivityModel.handleMultiple(nearbyActivityModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
