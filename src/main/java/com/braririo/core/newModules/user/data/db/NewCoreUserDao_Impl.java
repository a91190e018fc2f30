/*
 * Room data access for the users table. The constructor builds three reusable statements
 * (insert-or-replace, update by userId, delete all), and the insert and update share __bindUser
 * for binding. Every read runs the same first-row SELECT through __readFirstUser. Writes come in
 * blocking and suspending pairs, and each wraps its statement in begin, setTransactionSuccessful
 * and end, so a throw rolls the change back. Reads come as LiveData and a Flow that re-run on
 * every change to users, as a one-shot suspending call, and as two blocking calls.
 */
package com.braririo.core.newModules.user.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.core.modules.edit_billing.data.CoreBillingDataModel;
import com.braririo.core.modules.edit_billing.data.CoreBillingDataType;
import com.braririo.core.modules.edit_billing.data.CoreDocumentType;
import com.braririo.core.modules.user.data.models.CoreUserModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The signed-in user is the only row of the users table, keyed by userId; every read takes the
 * first row. The billing data is embedded in the same row, its two types stored by their value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewCoreUserDao_Impl implements NewCoreUserDao {
  // This is the database the statements are built on and that every transaction runs against.
  private final RoomDatabase __db;

  // This insert statement is reused for every insert call and binds through __bindUser.
  private final EntityInsertionAdapter<CoreUserModel> __insertionAdapterOfCoreUserModel;

  // This update statement is reused for every update call; its bind step adds the userId for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<CoreUserModel> __updateAdapterOfCoreUserModel;

  // The DELETE statement is shared across deleteAll calls, so each call must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All three statements are built once here and reused across calls; none of them runs until a
  // DAO method does.
  public NewCoreUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding is by position, so the 26 column names in this query must stay in the order
    // __bindUser uses. For example, position 19 is billingDataType and position 22 is
    // documentType.
    this.__insertionAdapterOfCoreUserModel = new EntityInsertionAdapter<CoreUserModel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: inserting the user again overwrites the row with the same userId.
        return "INSERT OR REPLACE INTO `users` (`userId`,`id`,`name`,`surname`,`email`,`prefix`,`phone`,`country`,`city`,`token`,`urlAvatar`,`avatarEncoded`,`birthday`,`instagram`,`wantNewsletter`,`walletKey`,`walletAmount`,`walletCurrency`,`billingDataType`,`billingName`,`identification`,`documentType`,`address`,`postalCode`,`billingCity`,`billingCountry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreUserModel value) {
        __bindUser(stmt, value);
      }
    };
    this.__updateAdapterOfCoreUserModel = new EntityDeletionOrUpdateAdapter<CoreUserModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and throws. If no row has
        // the given userId, nothing is updated.
        return "UPDATE OR ABORT `users` SET `userId` = ?,`id` = ?,`name` = ?,`surname` = ?,`email` = ?,`prefix` = ?,`phone` = ?,`country` = ?,`city` = ?,`token` = ?,`urlAvatar` = ?,`avatarEncoded` = ?,`birthday` = ?,`instagram` = ?,`wantNewsletter` = ?,`walletKey` = ?,`walletAmount` = ?,`walletCurrency` = ?,`billingDataType` = ?,`billingName` = ?,`identification` = ?,`documentType` = ?,`address` = ?,`postalCode` = ?,`billingCity` = ?,`billingCountry` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreUserModel value) {
        // Positions 1 to 26 fill the SET list, in the same column order as the insert.
        __bindUser(stmt, value);
        // The WHERE placeholder comes after the 26 columns.
        stmt.bindLong(27, value.getUserId());
      }
    };
    // Removes every row, so every read afterwards returns null until a user is inserted again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Binds the 26 columns in the order of the insert and update statements. A null billing data
   * binds the two types as NOT_SELECTED and the rest as NULL, as the table's defaults would.
   */
  private static void __bindUser(SupportSQLiteStatement stmt, CoreUserModel value) {
    // Position 1 is userId, the key that both the update's WHERE clause and the REPLACE conflict
    // rely on.
    stmt.bindLong(1, value.getUserId());
    stmt.bindLong(2, value.getId());
    __bindText(stmt, 3, value.getName());
    __bindText(stmt, 4, value.getSurname());
    __bindText(stmt, 5, value.getEmail());
    __bindText(stmt, 6, value.getPrefix());
    __bindText(stmt, 7, value.getPhone());
    __bindText(stmt, 8, value.getCountry());
    __bindText(stmt, 9, value.getCity());
    __bindText(stmt, 10, value.getToken());
    __bindText(stmt, 11, value.getUrlAvatar());
    __bindText(stmt, 12, value.getAvatarEncoded());
    __bindText(stmt, 13, value.getBirthday());
    __bindText(stmt, 14, value.getInstagram());
    // The boolean is stored as 1 or 0, and __readFirstUser turns any non-zero value back into
    // true.
    final int _tmp = value.getWantNewsletter() ? 1 : 0;
    stmt.bindLong(15, _tmp);
    __bindText(stmt, 16, value.getWalletKey());
    // A null wallet amount stays NULL in the column instead of becoming 0.0, so the read side can
    // give null back.
    if (value.getWalletAmount() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindDouble(17, value.getWalletAmount());
    }
    __bindText(stmt, 18, value.getWalletCurrency());
    final CoreBillingDataModel _tmpBillingData = value.getBillingData();
    if (_tmpBillingData != null) {
      final CoreBillingDataType _tmpType = _tmpBillingData.getBillingDataType();
      // A null type inside a present billing model is stored as NOT_SELECTED's value, so this
      // branch never binds NULL to the type columns.
      stmt.bindString(19, (_tmpType == null ? CoreBillingDataType.NOT_SELECTED : _tmpType).getValue());
      __bindText(stmt, 20, _tmpBillingData.getBillingName());
      __bindText(stmt, 21, _tmpBillingData.getIdentification());
      final CoreDocumentType _tmpDocument = _tmpBillingData.getDocumentType();
      stmt.bindString(22, (_tmpDocument == null ? CoreDocumentType.NOT_SELECTED : _tmpDocument).getValue());
      __bindText(stmt, 23, _tmpBillingData.getAddress());
      __bindText(stmt, 24, _tmpBillingData.getPostalCode());
      __bindText(stmt, 25, _tmpBillingData.getBillingCity());
      __bindText(stmt, 26, _tmpBillingData.getBillingCountry());
    } else {
      // Without billing data, the row looks like billing data with both types unselected and every
      // text NULL. When it is read back, it yields a non-null billing model.
      stmt.bindString(19, CoreBillingDataType.NOT_SELECTED.getValue());
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindString(22, CoreDocumentType.NOT_SELECTED.getValue());
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
    }
  }

  // bindNull is used for a null string because the statement's bindString takes no null; every
  // other string is bound as given.
  private static void __bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertUser(final CoreUserModel user) {
    // Blocking writes must not run inside a suspending transaction, and this assert throws if they
    // do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreUserModel.insert(user);
      // Marking the transaction successful before endTransaction commits it; if the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertUserSuspended(final CoreUserModel user,
      final Continuation<? super Unit> continuation) {
    // With inTransaction set to true, the callable runs on Room's transaction dispatcher, off the
    // caller's thread. The begin and end pair inside still makes the insert commit or roll back as
    // one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoreUserModel.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final CoreUserModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this user's userId; if no row matches, nothing changes and no
      // error is raised.
      __updateAdapterOfCoreUserModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspended(final CoreUserModel user,
      final Continuation<? super Unit> continuation) {
    // This is the suspending twin of update and runs on the transaction dispatcher, like
    // insertUserSuspended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCoreUserModel.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after the
    // transaction ends. That way it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<CoreUserModel> getUser() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    // The query has no bind arguments, hence 0, and the same statement object is executed again on
    // every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried whenever users changes while observed; null while nobody is signed in.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<CoreUserModel>() {
      @Override
      @Nullable
      public CoreUserModel call() throws Exception {
        return __readFirstUser(_statement);
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the callable, so it is released only when the callable is
        // collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CoreUserModel> fetchUserFlow() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The re-query needs no transaction, hence false. The flow emits again after each write to
    // users, including a null after deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<CoreUserModel>() {
      @Override
      @Nullable
      public CoreUserModel call() throws Exception {
        return __readFirstUser(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CoreUserModel> getUserFlow() {
    // Uses the body that NewCoreUserDao itself declares for getUserFlow instead of a query of its
    // own.
    return NewCoreUserDao.DefaultImpls.getUserFlow(NewCoreUserDao_Impl.this);
  }

  @Override
  public Object getUserSuspended(final Continuation<? super CoreUserModel> continuation) {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CoreUserModel>() {
      @Override
      @Nullable
      public CoreUserModel call() throws Exception {
        try {
          return __readFirstUser(_statement);
        } finally {
          // This is a single-use read, so the statement is released right after it, unlike the
          // LiveData and Flow reads, which keep their statements.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public CoreUserModel getUserBackground() {
    // Both blocking reads share __readFirstUserNow, so they always return the same result for the
    // same table state.
    return __readFirstUserNow();
  }

  @Override
  public CoreUserModel getUserWithoutLiveData() {
    return __readFirstUserNow();
  }

  private CoreUserModel __readFirstUserNow() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, like the blocking writes.
    __db.assertNotSuspendingTransaction();
    try {
      return __readFirstUser(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * The first row as a user, or null for an empty table. Columns are looked up by name, so a
   * missing one throws before any row is read.
   */
  private CoreUserModel __readFirstUser(final RoomSQLiteQuery _statement) {
    // Passing false means the cursor is read directly instead of being copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUrlAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAvatar");
      final int _cursorIndexOfAvatarEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarEncoded");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfWantNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "wantNewsletter");
      final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
      final int _cursorIndexOfWalletAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "walletAmount");
      final int _cursorIndexOfWalletCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCurrency");
      final int _cursorIndexOfBillingDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "billingDataType");
      final int _cursorIndexOfBillingName = CursorUtil.getColumnIndexOrThrow(_cursor, "billingName");
      final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "identification");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfBillingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCity");
      final int _cursorIndexOfBillingCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCountry");
      final CoreUserModel _result;
      // LIMIT 1 leaves at most one row, so moveToFirst alone decides between a user and null.
      if(_cursor.moveToFirst()) {
        // The billing model is always built, so a user saved with null billing data reads back
        // with a billing model. Its types come from the stored NOT_SELECTED values, and its texts
        // are null.
        final CoreBillingDataModel _tmpBillingData = new CoreBillingDataModel();
        // The types are read without a null check and mapped back through fromValue, mirroring
        // getValue in __bindUser.
        _tmpBillingData.setBillingDataType(CoreBillingDataType.fromValue(_cursor.getString(_cursorIndexOfBillingDataType)));
        _tmpBillingData.setBillingName(_cursor.isNull(_cursorIndexOfBillingName) ? null : _cursor.getString(_cursorIndexOfBillingName));
        _tmpBillingData.setIdentification(_cursor.isNull(_cursorIndexOfIdentification) ? null : _cursor.getString(_cursorIndexOfIdentification));
        _tmpBillingData.setDocumentType(CoreDocumentType.fromValue(_cursor.getString(_cursorIndexOfDocumentType)));
        _tmpBillingData.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _tmpBillingData.setPostalCode(_cursor.isNull(_cursorIndexOfPostalCode) ? null : _cursor.getString(_cursorIndexOfPostalCode));
        _tmpBillingData.setBillingCity(_cursor.isNull(_cursorIndexOfBillingCity) ? null : _cursor.getString(_cursorIndexOfBillingCity));
        _tmpBillingData.setBillingCountry(_cursor.isNull(_cursorIndexOfBillingCountry) ? null : _cursor.getString(_cursorIndexOfBillingCountry));
        _result = new CoreUserModel();
        // userId and id come back through getInt, matching the bindLong used on insert.
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setPrefix(_cursor.getString(_cursorIndexOfPrefix));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setUrlAvatar(_cursor.isNull(_cursorIndexOfUrlAvatar) ? null : _cursor.getString(_cursorIndexOfUrlAvatar));
        _result.setAvatarEncoded(_cursor.isNull(_cursorIndexOfAvatarEncoded) ? null : _cursor.getString(_cursorIndexOfAvatarEncoded));
        _result.setBirthday(_cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday));
        _result.setInstagram(_cursor.isNull(_cursorIndexOfInstagram) ? null : _cursor.getString(_cursorIndexOfInstagram));
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
        _result.setWantNewsletter(_cursor.getInt(_cursorIndexOfWantNewsletter) != 0);
        _result.setWalletKey(_cursor.isNull(_cursorIndexOfWalletKey) ? null : _cursor.getString(_cursorIndexOfWalletKey));
        // A NULL amount becomes null rather than 0.0, matching the bind side.
        _result.setWalletAmount(_cursor.isNull(_cursorIndexOfWalletAmount) ? null : _cursor.getDouble(_cursorIndexOfWalletAmount));
        _result.setWalletCurrency(_cursor.isNull(_cursorIndexOfWalletCurrency) ? null : _cursor.getString(_cursorIndexOfWalletCurrency));
        _result.setBillingData(_tmpBillingData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // This list is empty because the two enum columns are converted inline through getValue and
  // fromValue, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
