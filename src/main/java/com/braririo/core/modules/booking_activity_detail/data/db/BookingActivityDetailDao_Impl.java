/*
 * Stores and reads booking activity detail records in the Room table bookings_activities_details.
 * On insert, each model is flattened into 48 columns. List and object fields are turned into text
 * by converter instances that the insert and read paths share, and the meeting point is spread
 * over four meetingPointBooking_ columns. The read path reverses the same mapping by column name
 * and delivers the result as LiveData, which re-runs the query whenever the table is invalidated.
 * deleteAll clears the whole table, and the open LiveData queries then re-run and can emit null.
 */
package com.braririo.core.modules.booking_activity_detail.data.db;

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
import com.braririo.core.app.data.db.converters.lists.ListIntConverter;
import com.braririo.core.app.data.db.converters.lists.ListStringConverter;
import com.braririo.core.modules.booking_activity_detail.data.model.AccommodationModel;
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel;
import com.braririo.core.modules.booking_activity_detail.data.model.CorePeopleTypeConverter;
import com.braririo.core.modules.booking_activity_detail.data.model.CoreProviderEmailConverter;
import com.braririo.core.modules.booking_activity_detail.data.model.CoreVoucherDataConverter;
import com.braririo.core.modules.booking_activity_detail.data.model.MeetingPointBookingModel;
import com.braririo.core.modules.booking_activity_detail.data.model.PeopleTypeModel;
import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel;
import com.braririo.core.modules.booking_activity_detail.data.model.VoucherDataModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDate;

/**
 * One instance serves one RoomDatabase. The column names in the insert SQL and the names looked up
 * in the read block must stay identical, because nothing else links a model property to its
 * column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingActivityDetailDao_Impl implements BookingActivityDetailDao {
  // Database handle used for transactions, for the invalidation tracker behind the LiveData query,
  // and as the owner of the insertion adapter and the shared delete statement.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the bind logic that maps one model onto its 48
  // placeholders.
  private final EntityInsertionAdapter<CoreBookingActivityDetailModel> __insertionAdapterOfCoreBookingActivityDetailModel;

  // Single reusable DELETE statement; each deleteAll call acquires it and must release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the accommodations list into the text stored in the accommodations column, and back into
  // a list on read.
  private final CoreAccommodationsConverter __coreAccommodationsConverter = new CoreAccommodationsConverter();

  // Maps the LocalDate date property to the text in the date column via toDateString, and back via
  // toLocalDate.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Stores the peopleTypes list as text in the peopleTypes column and rebuilds it on read.
  private final CorePeopleTypeConverter __corePeopleTypeConverter = new CorePeopleTypeConverter();

  // Serializes the providerEmails object into the singular-named providerEmail column.
  private final CoreProviderEmailConverter __coreProviderEmailConverter = new CoreProviderEmailConverter();

  // Serializes the providerPhones string list into the singular-named providerPhone column.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Stores the voucherData list as text in the voucherData column.
  private final CoreVoucherDataConverter __coreVoucherDataConverter = new CoreVoucherDataConverter();

  // Stores the warnings integer list as text in the warnings column.
  private final ListIntConverter __listIntConverter = new ListIntConverter();

  // Builds the insertion adapter and the delete statement once, so every later call reuses the
  // same SQL text instead of rebuilding it.
  public BookingActivityDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoreBookingActivityDetailModel = new EntityInsertionAdapter<CoreBookingActivityDetailModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a key or unique
        // constraint before inserting, so inserting an already stored record overwrites it instead
        // of failing. The n-th ? here is filled by bind index n, so adding or moving a column
        // means renumbering every bind below.
        return "INSERT OR REPLACE INTO `bookings_activities_details` (`pin`,`accommodations`,`activityId`,`additionalInformation`,`cancelPolicyText`,`cancelPrice`,`cityName`,`cityUrl`,`comments`,`currency`,`date`,`deposit`,`depositCurrency`,`email`,`bookingDate`,`headerImageUrl`,`id`,`latitude`,`longitude`,`name`,`notModifiableText`,`peopleAsText`,`peopleTypes`,`phone`,`phonePrefix`,`providerCode`,`providerEmail`,`providerName`,`providerPhone`,`surname`,`time`,`title`,`originalTitle`,`people`,`totalPrice`,`totalPriceInDisplayCurrency`,`tourGrade`,`url`,`voucher`,`voucherData`,`warnings`,`imgSlugCountry`,`imgSlugCity`,`providerAcceptsComments`,`meetingPointBooking_address`,`meetingPointBooking_fullAddress`,`meetingPointBooking_longitude`,`meetingPointBooking_latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable strings and converter outputs are bound as SQL NULL when null. Primitive
      // properties (longs, doubles, the boolean) are bound directly, so their columns only hold
      // NULL when the embedded meeting point is absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBookingActivityDetailModel value) {
        // Bound first; together with id (index 17) it forms the filter of
        // getBookingActivityDetail.
        stmt.bindLong(1, value.getPin());
        // The converter result, not the property itself, is checked for null, so the converter
        // decides whether a null or empty list is stored as NULL or as text.
        final String _tmp = __coreAccommodationsConverter.toString(value.getAccommodations());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getActivityId());
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdditionalInformation());
        }
        if (value.getCancelPolicyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancelPolicyText());
        }
        if (value.getCancelPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCancelPrice());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityName());
        }
        if (value.getCityUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityUrl());
        }
        if (value.getComments() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComments());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        // The date is stored as the converter's text form, not as a number, so it is compared and
        // read back as text.
        final String _tmp_1 = __localDateConverter.toDateString(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // Deposit and the prices are bound as doubles (REAL), so fractional amounts keep SQLite
        // double precision only.
        stmt.bindDouble(12, value.getDeposit());
        if (value.getDepositCurrency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDepositCurrency());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmail());
        }
        if (value.getBookingDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookingDate());
        }
        if (value.getHeaderImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHeaderImageUrl());
        }
        // The record id that getBookingActivityDetail matches against its bookingActivityId
        // argument.
        stmt.bindLong(17, value.getId());
        stmt.bindDouble(18, value.getLatitude());
        stmt.bindDouble(19, value.getLongitude());
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getNotModifiableText() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotModifiableText());
        }
        if (value.getPeopleAsText() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPeopleAsText());
        }
        final String _tmp_2 = __corePeopleTypeConverter.toString(value.getPeopleTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
        if (value.getPhonePrefix() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPhonePrefix());
        }
        if (value.getProviderCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProviderCode());
        }
        final String _tmp_3 = __coreProviderEmailConverter.toString(value.getProviderEmails());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_3);
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProviderName());
        }
        // The column name is providerPhone, while the model property is providerPhones.
        final String _tmp_4 = __listStringConverter.toString(value.getProviderPhones());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSurname() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSurname());
        }
        if (value.getTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getOriginalTitle());
        }
        // people is read back with getInt, so a value bound here beyond the int range would not
        // survive a round trip.
        stmt.bindLong(34, value.getPeople());
        stmt.bindDouble(35, value.getTotalPrice());
        stmt.bindDouble(36, value.getTotalPriceInDisplayCurrency());
        if (value.getTourGrade() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTourGrade());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUrl());
        }
        // voucherType goes into the column named voucher; the read path maps that column back to
        // voucherType at the matching index lookup.
        stmt.bindLong(39, value.getVoucherType());
        final String _tmp_5 = __coreVoucherDataConverter.toString(value.getVoucherData());
        if (_tmp_5 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_5);
        }
        final String _tmp_6 = __listIntConverter.toString(value.getWarnings());
        if (_tmp_6 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_6);
        }
        if (value.getImgSlugCountry() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getImgSlugCountry());
        }
        if (value.getImgSlugCity() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getImgSlugCity());
        }
        // The boolean is stored as 1 or 0; the reader treats any non-zero integer as true.
        final int _tmp_7 = value.getProviderAcceptsComments() ? 1 : 0;
        stmt.bindLong(44, _tmp_7);
        // The meeting point is embedded: its four values are spread over the last four columns
        // instead of being serialized into one text field.
        final MeetingPointBookingModel _tmpMeetingPointBooking = value.getMeetingPoint();
        // With a present meeting point, longitude and latitude are always bound as numbers, so at
        // least those two columns are non-NULL and the reader will rebuild the object even if both
        // addresses are null.
        if (_tmpMeetingPointBooking != null) {
          if (_tmpMeetingPointBooking.getAddress() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpMeetingPointBooking.getAddress());
          }
          if (_tmpMeetingPointBooking.getFullAddress() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpMeetingPointBooking.getFullAddress());
          }
          stmt.bindDouble(47, _tmpMeetingPointBooking.getLongitude());
          stmt.bindDouble(48, _tmpMeetingPointBooking.getLatitude());
        } else {
          // An absent meeting point writes NULL into all four columns, which is exactly the
          // condition the reader uses to restore it as null.
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
      }
    };
    // Shared statement for deleteAll; only one compiled copy exists, and it is handed out through
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every stored record is removed, whatever its pin or id.
        final String _query = "DELETE FROM bookings_activities_details";
        return _query;
      }
    };
  }

  // Writes one record inside its own transaction and returns the row ID SQLite assigns to it.
  @Override
  public long insert(final CoreBookingActivityDetailModel it) {
    // Fails fast when this blocking call runs inside a coroutine context inherited from a
    // suspending Room transaction, where it could not join that transaction.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      // With REPLACE, a conflicting old row is deleted first, and the returned ID belongs to the
      // newly inserted row.
      final long _result = __insertionAdapterOfCoreBookingActivityDetailModel.insertAndReturnId(it);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every record in one transaction. Open LiveData queries on this table are invalidated
  // and re-run.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so the shared slot is given back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected row count is discarded; callers cannot tell how many records were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData holding the record whose id and pin both match, or null when no row
  // matches.
  @Override
  public LiveData<CoreBookingActivityDetailModel> getBookingActivityDetail(final long bookingActivityId,
      final long pin) {
    // Both conditions must hold, so a correct id with a different pin yields null rather than
    // another pin's record.
    final String _sql = "SELECT * FROM bookings_activities_details WHERE id=? AND pin=?";
    // Takes a pooled query object sized for two arguments. It is kept for the whole life of the
    // returned LiveData, because the Callable re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Indices are 1-based and follow the ? order: id binds to 1 and pin to 2, so swapping the
    // arguments would silently match the wrong columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookingActivityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pin);
    // The LiveData watches only bookings_activities_details. Each invalidation of that table while
    // observers are active re-runs call() and emits the new result. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookings_activities_details"}, false, new Callable<CoreBookingActivityDetailModel>() {
      @Override
      public CoreBookingActivityDetailModel call() throws Exception {
        // Runs the same bound statement on every call(), so the arguments stay fixed for the life
        // of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter. A missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfAccommodations = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodations");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
          final int _cursorIndexOfCancelPolicyText = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPolicyText");
          final int _cursorIndexOfCancelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPrice");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrl");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "depositCurrency");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDate");
          final int _cursorIndexOfHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImageUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNotModifiableText = CursorUtil.getColumnIndexOrThrow(_cursor, "notModifiableText");
          final int _cursorIndexOfPeopleAsText = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleAsText");
          final int _cursorIndexOfPeopleTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleTypes");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
          final int _cursorIndexOfProviderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "providerEmail");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPhone");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPriceInDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDisplayCurrency");
          final int _cursorIndexOfTourGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "tourGrade");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The voucher column feeds voucherType, matching the write side's bind index 39.
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher");
          final int _cursorIndexOfVoucherData = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherData");
          final int _cursorIndexOfWarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "warnings");
          final int _cursorIndexOfImgSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imgSlugCountry");
          final int _cursorIndexOfImgSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imgSlugCity");
          final int _cursorIndexOfProviderAcceptsComments = CursorUtil.getColumnIndexOrThrow(_cursor, "providerAcceptsComments");
          // The four meeting point columns are resolved under their prefixed names, separate from
          // the record's own latitude and longitude columns.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointBooking_address");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointBooking_fullAddress");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointBooking_longitude");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointBooking_latitude");
          final CoreBookingActivityDetailModel _result;
          // Only the first matching row is read. When none matches, the result is null and
          // observers receive null.
          if(_cursor.moveToFirst()) {
            final long _tmpPin;
            _tmpPin = _cursor.getLong(_cursorIndexOfPin);
            final List<AccommodationModel> _tmpAccommodations;
            final String _tmp;
            // The text, or null for a NULL column, is handed to the converter, which alone decides
            // what a missing value becomes in the model.
            if (_cursor.isNull(_cursorIndexOfAccommodations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccommodations);
            }
            _tmpAccommodations = __coreAccommodationsConverter.toModel(_tmp);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            final String _tmpCancelPolicyText;
            if (_cursor.isNull(_cursorIndexOfCancelPolicyText)) {
              _tmpCancelPolicyText = null;
            } else {
              _tmpCancelPolicyText = _cursor.getString(_cursorIndexOfCancelPolicyText);
            }
            final String _tmpCancelPrice;
            if (_cursor.isNull(_cursorIndexOfCancelPrice)) {
              _tmpCancelPrice = null;
            } else {
              _tmpCancelPrice = _cursor.getString(_cursorIndexOfCancelPrice);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCityUrl;
            if (_cursor.isNull(_cursorIndexOfCityUrl)) {
              _tmpCityUrl = null;
            } else {
              _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            // Restores the LocalDate from the stored text; a NULL column passes null into the
            // converter.
            _tmpDate = __localDateConverter.toLocalDate(_tmp_1);
            final double _tmpDeposit;
            _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
            final String _tmpDepositCurrency;
            if (_cursor.isNull(_cursorIndexOfDepositCurrency)) {
              _tmpDepositCurrency = null;
            } else {
              _tmpDepositCurrency = _cursor.getString(_cursorIndexOfDepositCurrency);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBookingDate;
            if (_cursor.isNull(_cursorIndexOfBookingDate)) {
              _tmpBookingDate = null;
            } else {
              _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
            }
            final String _tmpHeaderImageUrl;
            if (_cursor.isNull(_cursorIndexOfHeaderImageUrl)) {
              _tmpHeaderImageUrl = null;
            } else {
              _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNotModifiableText;
            if (_cursor.isNull(_cursorIndexOfNotModifiableText)) {
              _tmpNotModifiableText = null;
            } else {
              _tmpNotModifiableText = _cursor.getString(_cursorIndexOfNotModifiableText);
            }
            final String _tmpPeopleAsText;
            if (_cursor.isNull(_cursorIndexOfPeopleAsText)) {
              _tmpPeopleAsText = null;
            } else {
              _tmpPeopleAsText = _cursor.getString(_cursorIndexOfPeopleAsText);
            }
            final List<PeopleTypeModel> _tmpPeopleTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeopleTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeopleTypes);
            }
            _tmpPeopleTypes = __corePeopleTypeConverter.toModel(_tmp_2);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpProviderCode;
            if (_cursor.isNull(_cursorIndexOfProviderCode)) {
              _tmpProviderCode = null;
            } else {
              _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
            }
            final ProviderEmailsModel _tmpProviderEmails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProviderEmail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProviderEmail);
            }
            _tmpProviderEmails = __coreProviderEmailConverter.toModel(_tmp_3);
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            final List<String> _tmpProviderPhones;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProviderPhone)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProviderPhone);
            }
            _tmpProviderPhones = __listStringConverter.toList(_tmp_4);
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final int _tmpPeople;
            // Read as int, matching the model's people type, although the write side binds it as a
            // long.
            _tmpPeople = _cursor.getInt(_cursorIndexOfPeople);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final double _tmpTotalPriceInDisplayCurrency;
            _tmpTotalPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfTotalPriceInDisplayCurrency);
            final String _tmpTourGrade;
            if (_cursor.isNull(_cursorIndexOfTourGrade)) {
              _tmpTourGrade = null;
            } else {
              _tmpTourGrade = _cursor.getString(_cursorIndexOfTourGrade);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpVoucherType;
            _tmpVoucherType = _cursor.getLong(_cursorIndexOfVoucherType);
            final List<VoucherDataModel> _tmpVoucherData;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfVoucherData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfVoucherData);
            }
            _tmpVoucherData = __coreVoucherDataConverter.toModel(_tmp_5);
            final List<Integer> _tmpWarnings;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWarnings)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWarnings);
            }
            _tmpWarnings = __listIntConverter.toList(_tmp_6);
            final String _tmpImgSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImgSlugCountry)) {
              _tmpImgSlugCountry = null;
            } else {
              _tmpImgSlugCountry = _cursor.getString(_cursorIndexOfImgSlugCountry);
            }
            final String _tmpImgSlugCity;
            if (_cursor.isNull(_cursorIndexOfImgSlugCity)) {
              _tmpImgSlugCity = null;
            } else {
              _tmpImgSlugCity = _cursor.getString(_cursorIndexOfImgSlugCity);
            }
            final boolean _tmpProviderAcceptsComments;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfProviderAcceptsComments);
            // Any non-zero stored integer becomes true, so 1 and, say, 2 both read as true.
            _tmpProviderAcceptsComments = _tmp_7 != 0;
            final MeetingPointBookingModel _tmpMeetingPointBooking;
            // The meeting point is rebuilt unless all four columns are NULL. For example, an
            // insert with no meeting point wrote four NULLs, so null comes back. Stored values
            // null, null, 2.17, 41.38 give an object with two null addresses, because the
            // longitude column is not NULL.
            if (! (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1))) {
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpFullAddress;
              if (_cursor.isNull(_cursorIndexOfFullAddress)) {
                _tmpFullAddress = null;
              } else {
                _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
              }
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              // Constructor order is address, fullAddress, longitude, latitude, which is also the
              // order of the four columns.
              _tmpMeetingPointBooking = new MeetingPointBookingModel(_tmpAddress,_tmpFullAddress,_tmpLongitude_1,_tmpLatitude_1);
            }  else  {
              _tmpMeetingPointBooking = null;
            }
            // The argument order differs from the column order. The meeting point is the 20th
            // argument, after longitude, while its columns come last, so every later argument sits
            // one place after its column's position.
            _result = new CoreBookingActivityDetailModel(_tmpPin,_tmpAccommodations,_tmpActivityId,_tmpAdditionalInformation,_tmpCancelPolicyText,_tmpCancelPrice,_tmpCityName,_tmpCityUrl,_tmpComments,_tmpCurrency,_tmpDate,_tmpDeposit,_tmpDepositCurrency,_tmpEmail,_tmpBookingDate,_tmpHeaderImageUrl,_tmpId,_tmpLatitude,_tmpLongitude,_tmpMeetingPointBooking,_tmpName,_tmpNotModifiableText,_tmpPeopleAsText,_tmpPeopleTypes,_tmpPhone,_tmpPhonePrefix,_tmpProviderCode,_tmpProviderEmails,_tmpProviderName,_tmpProviderPhones,_tmpSurname,_tmpTime,_tmpTitle,_tmpOriginalTitle,_tmpPeople,_tmpTotalPrice,_tmpTotalPriceInDisplayCurrency,_tmpTourGrade,_tmpUrl,_tmpVoucherType,_tmpVoucherData,_tmpWarnings,_tmpImgSlugCountry,_tmpImgSlugCity,_tmpProviderAcceptsComments);
          } else {
            _result = null;
          }
          // A fresh model is built on each run, so observers receive a new object after every
          // table change.
          return _result;
        } finally {
          // The cursor is closed on every run, including when a lookup or converter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool only when this Callable is garbage collected,
      // because any earlier release would break the later re-runs of the LiveData.
      @Override
      protected void finalize() {
        // After this release the query object may be reused for other SQL, so nothing may touch
        // _statement afterwards.
        _statement.release();
      }
    });
  }

  // The empty list means none of the converters used here has to be supplied to the database from
  // outside; each is created as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
