/*
 * Stores and reads transfer booking details in the bookings_transfer_details table through Room.
 * insert binds every field of a BookingTransferDetailModel to a numbered placeholder of an INSERT
 * OR REPLACE statement inside a transaction. deleteAll empties the table with one reusable
 * statement. getBookingTransferDetail returns LiveData that runs a SELECT by id and pin again each
 * time the table changes. The write and read paths share three converter instances that turn the
 * date, provider emails and provider phones into text and back, and the nested vehicle is spread
 * over four vehicle_ prefixed columns, so the insert column list, the bind indices and the cursor
 * column names must stay in the same order and agree.
 */
package com.braririo.core.modules.booking_transfer_detail.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.LocalDateConverter;
import com.braririo.core.app.data.db.converters.lists.ListStringConverter;
import com.braririo.core.modules.booking_activity_detail.data.model.CoreProviderEmailConverter;
import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel;
import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDate;

/**
 * Implements the DAO against one RoomDatabase passed at construction; every field is set once and
 * reused by every call on the instance.
 */
public final class BookingTransferDetailDao_Impl implements BookingTransferDetailDao {
  /**
   * Database that runs every statement; it also supplies transactions and the invalidation tracker
   * that drives the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; holds the insert SQL and the mapping from model getters to
   * placeholder indices 1 to 40.
   */
  private final EntityInsertionAdapter<BookingTransferDetailModel> __insertionAdapterOfBookingTransferDetailModel;

  /**
   * Converts the model's LocalDate to text in bind and back in the read callable, so stored dates
   * must keep the format this converter produces.
   */
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  /**
   * Turns the ProviderEmailsModel into the single providerEmail text column and rebuilds it on
   * read; a change to its text format makes rows already stored unreadable by the new format.
   */
  private final CoreProviderEmailConverter __coreProviderEmailConverter = new CoreProviderEmailConverter();

  /**
   * Joins the provider phone list into the providerPhone text column and splits it back on read.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * Holds the compiled DELETE so deleteAll can acquire and release it instead of compiling it on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingTransferDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingTransferDetailModel = new EntityInsertionAdapter<BookingTransferDetailModel>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a unique or primary key constraint the old row is replaced rather
        // than the insert failing. The 40 listed columns match the 40 placeholders one to one, and
        // bind fills them in this same order.
        return "INSERT OR REPLACE INTO `bookings_transfer_details` (`pin`,`randomPin`,`additionalInformation`,`cancellation`,`currency`,`date`,`deposit`,`depositCurrency`,`dropOffDataA`,`dropOffDataB`,`dropOffZoneType`,`email`,`checkedLuggage`,`id`,`language`,`name`,`paidAmount`,`paidCurrency`,`phone`,`driverPhone`,`phonePrefix`,`pickUpDataA`,`pickUpDataB`,`pickUpZoneType`,`providerEmail`,`providerName`,`providerPhone`,`surname`,`time`,`people`,`totalPrice`,`totalPriceInDisplayCurrency`,`textRoute`,`vehicle`,`from`,`to`,`vehicle_imageUrl`,`vehicle_description`,`vehicle_bagsCapacity`,`vehicle_handbagsCapacity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingTransferDetailModel value) {
        // pin and randomPin are bound as integers; pin is later one of the two lookup keys of
        // getBookingTransferDetail.
        stmt.bindLong(1, value.getPin());
        stmt.bindLong(2, value.getRandomPin());
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdditionalInformation());
        }
        if (value.getCancellation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCancellation());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        // The date goes through the converter first, and only the converter's result is checked
        // for null, so a null date or any value the converter maps to null is stored as SQL NULL.
        final String _tmp;
        _tmp = __localDateConverter.toDateString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Money amounts are stored as floating point with bindDouble and read back with getDouble,
        // so they keep double precision only.
        stmt.bindDouble(7, value.getDeposit());
        if (value.getDepositCurrency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDepositCurrency());
        }
        if (value.getDropOffDataA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDropOffDataA());
        }
        if (value.getDropOffDataB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDropOffDataB());
        }
        // Zone types are written as long but read back with getInt on the query side.
        stmt.bindLong(11, value.getDropOffZoneType());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        // checkedLuggage is a count written as long and read back with getInt.
        stmt.bindLong(13, value.getCheckedLuggage());
        // id is bound at index 14 and is the first lookup key of getBookingTransferDetail.
        stmt.bindLong(14, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguage());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        stmt.bindDouble(17, value.getPaidAmount());
        if (value.getPaidCurrency() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaidCurrency());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhone());
        }
        if (value.getDriverPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriverPhone());
        }
        if (value.getPhonePrefix() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhonePrefix());
        }
        if (value.getPickUpDataA() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPickUpDataA());
        }
        if (value.getPickUpDataB() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPickUpDataB());
        }
        stmt.bindLong(24, value.getPickUpZoneType());
        final String _tmp_1;
        // The getter returns provider emails as a model, but the column is named providerEmail;
        // the whole model is stored as one text value.
        _tmp_1 = __coreProviderEmailConverter.toString(value.getProviderEmails());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProviderName());
        }
        final String _tmp_2;
        // The list from getProviderPhones goes into the providerPhone column as one string; a null
        // converter result becomes SQL NULL.
        _tmp_2 = __listStringConverter.toString(value.getProviderPhones());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        if (value.getSurname() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSurname());
        }
        if (value.getTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTime());
        }
        stmt.bindLong(30, value.getPeople());
        stmt.bindDouble(31, value.getTotalPrice());
        stmt.bindDouble(32, value.getTotalPriceInDisplayCurrency());
        if (value.getTextRoute() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTextRoute());
        }
        if (value.getVehicle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVehicle());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTo());
        }
        // The embedded vehicle has no column of its own; its four fields occupy indices 37 to 40
        // at the end of the column list.
        final TransferVehicleModel _tmpFullVehicle = value.getFullVehicle();
        if (_tmpFullVehicle != null) {
          if (_tmpFullVehicle.getImageUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpFullVehicle.getImageUrl());
          }
          if (_tmpFullVehicle.getDescription() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpFullVehicle.getDescription());
          }
          // Capacities are primitives on the vehicle and are always bound as numbers when a
          // vehicle is present, even when they are 0.
          stmt.bindLong(39, _tmpFullVehicle.getBagsCapacity());
          stmt.bindLong(40, _tmpFullVehicle.getHandbagsCapacity());
        } else {
          // With no vehicle all four columns become NULL, which is the only state the read side
          // turns back into a null vehicle. A vehicle with null URL, null description and
          // capacities 0 and 0 is stored as NULL, NULL, 0, 0 and so is read back as a non-null
          // vehicle.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_transfer_details";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BookingTransferDetailModel bookingTransferDetail) {
    // Fails fast when called from a thread that holds a coroutine-based transaction, where a
    // blocking transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookingTransferDetailModel.insertAndReturnId(bookingTransferDetail);
      // Marks success only after the insert returns; if insertAndReturnId throws, this is skipped
      // and endTransaction in the finally block rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so the shared slot is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting from an empty table succeeds and changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<BookingTransferDetailModel> getBookingTransferDetail(long bookingTransferId,
      long pin) {
    final String _sql = "SELECT * FROM bookings_transfer_details WHERE id=? AND pin = ?";
    // Takes a query object with room for two arguments from Room's pool; the object is kept for
    // the life of the LiveData, not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // bookingTransferId goes to the first placeholder (id) and pin to the second, in the same
    // order as in the WHERE clause.
    _statement.bindLong(_argIndex, bookingTransferId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pin);
    // Observes only bookings_transfer_details, and false means the callable runs outside a
    // transaction. The same bound statement is reused by every run of the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookings_transfer_details"}, false, new Callable<BookingTransferDetailModel>() {
      @Override
      public BookingTransferDetailModel call() throws Exception {
        // Opens a cursor on the bound statement with no cancellation signal; false asks for the
        // cursor as returned rather than a copy in memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * can return columns in any order; a
          // missing column throws instead of reading a wrong value.
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfRandomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "randomPin");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
          final int _cursorIndexOfCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "depositCurrency");
          final int _cursorIndexOfDropOffDataA = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDataA");
          final int _cursorIndexOfDropOffDataB = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDataB");
          final int _cursorIndexOfDropOffZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffZoneType");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCheckedLuggage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedLuggage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfPaidCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "paidCurrency");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPhone");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfPickUpDataA = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpDataA");
          final int _cursorIndexOfPickUpDataB = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpDataB");
          final int _cursorIndexOfPickUpZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpZoneType");
          final int _cursorIndexOfProviderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "providerEmail");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPhone");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPriceInDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDisplayCurrency");
          final int _cursorIndexOfTextRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "textRoute");
          final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_imageUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_description");
          final int _cursorIndexOfBagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_bagsCapacity");
          final int _cursorIndexOfHandbagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_handbagsCapacity");
          final BookingTransferDetailModel _result;
          // Only the first row is mapped. When id and pin match nothing, the result is null, and
          // when several rows match, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpPin;
            _tmpPin = _cursor.getLong(_cursorIndexOfPin);
            final long _tmpRandomPin;
            _tmpRandomPin = _cursor.getLong(_cursorIndexOfRandomPin);
            final String _tmpAdditionalInformation;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null rather than relying on getString.
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            final String _tmpCancellation;
            if (_cursor.isNull(_cursorIndexOfCancellation)) {
              _tmpCancellation = null;
            } else {
              _tmpCancellation = _cursor.getString(_cursorIndexOfCancellation);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmp;
            // The date text is read raw and then passed to the same converter that wrote it in
            // bind, including when it is null.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateConverter.toLocalDate(_tmp);
            final double _tmpDeposit;
            // Numeric columns are read with no null check, so the model always receives a number
            // for them.
            _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
            final String _tmpDepositCurrency;
            if (_cursor.isNull(_cursorIndexOfDepositCurrency)) {
              _tmpDepositCurrency = null;
            } else {
              _tmpDepositCurrency = _cursor.getString(_cursorIndexOfDepositCurrency);
            }
            final String _tmpDropOffDataA;
            if (_cursor.isNull(_cursorIndexOfDropOffDataA)) {
              _tmpDropOffDataA = null;
            } else {
              _tmpDropOffDataA = _cursor.getString(_cursorIndexOfDropOffDataA);
            }
            final String _tmpDropOffDataB;
            if (_cursor.isNull(_cursorIndexOfDropOffDataB)) {
              _tmpDropOffDataB = null;
            } else {
              _tmpDropOffDataB = _cursor.getString(_cursorIndexOfDropOffDataB);
            }
            final int _tmpDropOffZoneType;
            _tmpDropOffZoneType = _cursor.getInt(_cursorIndexOfDropOffZoneType);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpCheckedLuggage;
            _tmpCheckedLuggage = _cursor.getInt(_cursorIndexOfCheckedLuggage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpPaidAmount;
            _tmpPaidAmount = _cursor.getDouble(_cursorIndexOfPaidAmount);
            final String _tmpPaidCurrency;
            if (_cursor.isNull(_cursorIndexOfPaidCurrency)) {
              _tmpPaidCurrency = null;
            } else {
              _tmpPaidCurrency = _cursor.getString(_cursorIndexOfPaidCurrency);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDriverPhone;
            if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
              _tmpDriverPhone = null;
            } else {
              _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpPickUpDataA;
            if (_cursor.isNull(_cursorIndexOfPickUpDataA)) {
              _tmpPickUpDataA = null;
            } else {
              _tmpPickUpDataA = _cursor.getString(_cursorIndexOfPickUpDataA);
            }
            final String _tmpPickUpDataB;
            if (_cursor.isNull(_cursorIndexOfPickUpDataB)) {
              _tmpPickUpDataB = null;
            } else {
              _tmpPickUpDataB = _cursor.getString(_cursorIndexOfPickUpDataB);
            }
            final int _tmpPickUpZoneType;
            _tmpPickUpZoneType = _cursor.getInt(_cursorIndexOfPickUpZoneType);
            // Provider emails are rebuilt from the text in providerEmail by the converter, which
            // also receives null when the column is NULL.
            final ProviderEmailsModel _tmpProviderEmails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProviderEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProviderEmail);
            }
            _tmpProviderEmails = __coreProviderEmailConverter.toModel(_tmp_1);
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            // The phone list is rebuilt by splitting the providerPhone text with the same
            // converter used in bind.
            final List<String> _tmpProviderPhones;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProviderPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProviderPhone);
            }
            _tmpProviderPhones = __listStringConverter.toList(_tmp_2);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpPeople;
            _tmpPeople = _cursor.getInt(_cursorIndexOfPeople);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final double _tmpTotalPriceInDisplayCurrency;
            _tmpTotalPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfTotalPriceInDisplayCurrency);
            final String _tmpTextRoute;
            if (_cursor.isNull(_cursorIndexOfTextRoute)) {
              _tmpTextRoute = null;
            } else {
              _tmpTextRoute = _cursor.getString(_cursorIndexOfTextRoute);
            }
            final String _tmpVehicle;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmpVehicle = null;
            } else {
              _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final TransferVehicleModel _tmpFullVehicle;
            // A vehicle is created only when at least one of its four columns is not NULL. This
            // mirrors bind, which writes all four as NULL only for a missing vehicle.
            if (! (_cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBagsCapacity) && _cursor.isNull(_cursorIndexOfHandbagsCapacity))) {
              _tmpFullVehicle = new TransferVehicleModel();
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpFullVehicle.setImageUrl(null);
              } else {
                _tmpFullVehicle.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpFullVehicle.setDescription(null);
              } else {
                _tmpFullVehicle.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              // Capacities are read with getInt and no isNull check once the vehicle exists.
              _tmpFullVehicle.setBagsCapacity(_cursor.getInt(_cursorIndexOfBagsCapacity));
              _tmpFullVehicle.setHandbagsCapacity(_cursor.getInt(_cursorIndexOfHandbagsCapacity));
            }  else  {
              _tmpFullVehicle = null;
            }
            // Constructor arguments follow the model's constructor, not the table: the vehicle is
            // passed after checkedLuggage and before id, while its columns come last in the table.
            _result = new BookingTransferDetailModel(_tmpPin,_tmpRandomPin,_tmpAdditionalInformation,_tmpCancellation,_tmpCurrency,_tmpDate,_tmpDeposit,_tmpDepositCurrency,_tmpDropOffDataA,_tmpDropOffDataB,_tmpDropOffZoneType,_tmpEmail,_tmpCheckedLuggage,_tmpFullVehicle,_tmpId,_tmpLanguage,_tmpName,_tmpPaidAmount,_tmpPaidCurrency,_tmpPhone,_tmpDriverPhone,_tmpPhonePrefix,_tmpPickUpDataA,_tmpPickUpDataB,_tmpPickUpZoneType,_tmpProviderEmails,_tmpProviderName,_tmpProviderPhones,_tmpSurname,_tmpTime,_tmpPeople,_tmpTotalPrice,_tmpTotalPriceInDisplayCurrency,_tmpTextRoute,_tmpVehicle,_tmpFrom,_tmpTo);
          } else {
            // A null result makes the LiveData emit null to its observers.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a converter
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so the database is asked to supply no converters; the three used here
   * are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
