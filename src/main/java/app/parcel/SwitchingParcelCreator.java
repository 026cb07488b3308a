/*
 * Builds one of many record types from a parcel, picked by the integer given to the constructor,
 * which stays fixed for the creator's whole life; createFromParcel and newArray both switch on it.
 * Most branches read a length-bounded object: validateObjectHeader yields the end position, a loop
 * reads one int header per field, its low 16 bits pick the field, a typed reader consumes the
 * payload, unknown ids are skipped, and ensureAtEnd checks where reading stopped. The date picker,
 * time model and review branches instead read bare values in a fixed order. The two static writers
 * emit the layouts that the ConnectionInfo and SignalMetrics branches read back.
 */
package app.parcel;

import account.ItemData;
import account.ItemMeta;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import auth.AddressRecord;
import auth.DeviceInfo;
import auth.EmptyPayload;
import auth.NamedValue;
import auth.PhoneNumber;
import auth.ServiceConfig;
import auth.SingleValue;
import auth.StatusInfo;
import auth.TokenPair;
import connection.ConnectionResult;
import reader.SafeParcelReader;
import review.ReviewLaunchInfo;
import signin.IntentResult;
import signin.ItemGroup;
import signin.ItemResult;
import signin.StringListHolder;
import user.AccountRecord;
import user.ContactEntry;
import user.ListHolder;
import user.ResultBundle;
import user.SessionDetails;
import user.SessionRecord;
import user.TimeRange;
import user.UserProfile;
import writer.SafeParcelWriter;

import com.google.android.gms.internal.firebase_auth_api.AuthTokenParcel;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;

/**
 * One instance serves one record type; reading a different type needs an instance built with a
 * different number, because nothing here changes the selector after construction.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
   /**
    * Selects the branch in both createFromParcel and newArray. Numbers 0 to 28 each name a record
    * type; any other value, negative ones included, lands in the default branches and yields
    * EmptyPayload objects or arrays. Adding a type means adding a case with the same number to
    * both switches, or it silently falls to the default.
    */
   public final int type;

   /**
    * The selector is stored without any range check; an unmapped number is not rejected here but
    * only surfaces later as EmptyPayload results.
    */
   public SwitchingParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Writes a ConnectionInfo in the layout the type-2 branch of createFromParcel reads: name as
    * field 2, data as nested field 3, origin as field 4 and time as field 5. Changing an id here
    * without changing that branch makes the value land in its skip default on the way back. flags
    * is forwarded only to the nested write of data.
    */
   public static void writeConnectionInfo(ConnectionInfo info, Parcel parcel, int flags) {
      // 20293 is the field id of the object header
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 2, info.name);
      SafeParcelWriter.writeParcelable(parcel, 3, info.data, flags);
      SafeParcelWriter.writeString(parcel, 4, info.origin);
      SafeParcelWriter.writeLong(parcel, 5, info.time);
      // Closes the object opened with start; every field must be written before this call, since
      // anything written afterwards falls outside the end position the reader bounds its loop
      // with.
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Writes a SignalMetrics in the layout the type-3 branch reads, using ids 1, 2, 3, 4, 6, 7 and,
    * when present, 8. It takes no flags because none of the fields it writes is a nested
    * Parcelable.
    */
   public static void writeSignalMetrics(SignalMetrics metrics, Parcel parcel) {
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeInt(parcel, 1, metrics.version);
      SafeParcelWriter.writeString(parcel, 2, metrics.name);
      SafeParcelWriter.writeLong(parcel, 3, metrics.time);
      // The boxed Long goes through writeLongObject, which pairs with readLongObject under id 4 in
      // the reader, the boxed counterpart of the readLong used for id 3.
      SafeParcelWriter.writeLongObject(parcel, 4, metrics.longValue);
      SafeParcelWriter.writeString(parcel, 6, metrics.text);
      SafeParcelWriter.writeString(parcel, 7, metrics.origin);
      // The double is written by hand rather than through a helper, and only when it is non-null;
      // a null doubleValue writes nothing for field 8, so the reader keeps its default of null.
      // Traced: 524296 is 8 × 65536 + 8, so its char cast in the reader is 8 and case 8 takes it,
      // and that case's ensureSize check against 8 bytes matches the single writeDouble that
      // follows.
      Double doubleValue = metrics.doubleValue;
      if (doubleValue != null) {
         // header of field 8 with an 8-byte payload
         parcel.writeInt(524296);
         parcel.writeDouble(doubleValue);
      }
      // Must come last; the start position from beginObjectHeader is passed back unchanged so the
      // object spans exactly the fields written above.
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int type = this.type;
      switch(type) {
         case 0: {
            // Type-0 record. validateObjectHeader consumes the object's own header and returns the
            // position where the object ends; the loop uses it as its bound, so nothing past this
            // object is read even when more data follows in the parcel.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Defaults for fields that never appear: zero for the three long values, false for
            // active, null for every string and nested object.
            long createdAt = 0L;
            long triggerTimeout = 0L;
            long timeToLive = 0L;
            boolean active = false;
            String appId = null;
            String origin = null;
            SignalMetrics metrics = null;
            String triggerName = null;
            ConnectionInfo timedOutInfo = null;
            ConnectionInfo triggeredInfo = null;
            ConnectionInfo expiredInfo = null;

            // Each pass consumes exactly one header int plus that field's payload, so the position
            // climbs until it reaches end. Fields may arrive in any order, and if an id repeats,
            // the later value overwrites the earlier one.
            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // The char cast keeps only the low 16 bits of the header as the field id, while the
               // full header is still handed to each reader call; a header whose low 16 bits are 7
               // selects triggerName whatever its upper bits hold.
               switch((char)header) {
                  case 2:
                     appId = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     origin = SafeParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     // Field 4 is a nested object built through SignalMetrics.CREATOR, which
                     // consumes its whole payload before the loop continues with the next header.
                     metrics = SafeParcelReader.createParcelable(parcel, header, SignalMetrics.CREATOR);
                     break;
                  case 5:
                     createdAt = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 6:
                     active = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 7:
                     triggerName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 8:
                     // Ids 8, 10 and 12 all hold ConnectionInfo and are told apart only by id, so
                     // swapping ids on the writing side would silently swap timedOutInfo,
                     // triggeredInfo and expiredInfo.
                     timedOutInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR);
                     break;
                  case 9:
                     triggerTimeout = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 10:
                     triggeredInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR);
                     break;
                  case 11:
                     timeToLive = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 12:
                     expiredInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR);
                     break;
                  default:
                     // Id 1 and any id above 12 land here and are passed over without being
                     // interpreted, so extra fields from a writer do not stop the rest of the
                     // object from being read.
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            // Confirms reading stopped exactly at end before the object is built, so a nested
            // reader that consumed too much or too little is checked here and not left to shift
            // the position for whatever follows in the parcel.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Arguments are in field-id order, 2 through 12; a new field needs a case in the
            // switch and a slot at the matching place in this call.
            return new CompositeRecord(
               appId, origin, metrics, createdAt, active, triggerName, timedOutInfo, triggerTimeout, triggeredInfo, timeToLive, expiredInfo
            );
         }
         case 1: {
            // Type-1 record: the only meaningful field is id 2, read as a Bundle; every other id
            // is skipped.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char)header != 2) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  // The holder gets null when the parcel has no field 2, and a second field 2
                  // would replace the first Bundle.
                  bundle = SafeParcelReader.createBundle(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new BundleHolder(bundle);
         }
         case 2: {
            // Reads the layout writeConnectionInfo produces; field 3 is a nested BundleHolder, the
            // record type case 1 builds.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long time = 0L;
            String name = null;
            BundleHolder holder = null;
            String origin = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               // The nested if chain is a switch on ids 2, 3, 4 and 5 written out; an id outside
               // those four reaches the innermost else and is skipped.
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 5) {
                           SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                           time = SafeParcelReader.readLong(parcel, header);
                        }
                     } else {
                        origin = SafeParcelReader.createString(parcel, header);
                     }
                  } else {
                     holder = SafeParcelReader.createParcelable(parcel, header, BundleHolder.CREATOR);
                  }
               } else {
                  name = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes name, holder, origin and time, which is ids 2, 3, 4 and 5 in
            // order.
            return new ConnectionInfo(name, holder, origin, time);
         }
         case 3: {
            // Reads the layout writeSignalMetrics produces, plus a float under id 5.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long time = 0L;
            int version = 0;
            String name = null;
            // The three boxed values stay null when their field is absent, so a caller can tell
            // absence apart from zero; the primitive version and time cannot, and default to 0.
            Long longValue = null;
            Float floatValue = null;
            String text = null;
            String origin = null;
            Double doubleValue = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     version = SafeParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     name = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     time = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 4:
                     longValue = SafeParcelReader.readLongObject(parcel, header);
                     break;
                  case 5: {
                     // A zero-length field marks a null float; any other length is first checked
                     // against the 4 bytes a float takes before readFloat consumes them.
                     int size = SafeParcelReader.readSize(parcel, header);
                     if (size == 0) {
                        floatValue = null;
                     } else {
                        SafeParcelReader.ensureSize(parcel, size, 4);
                        floatValue = parcel.readFloat();
                     }
                     break;
                  }
                  case 6:
                     text = SafeParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     origin = SafeParcelReader.createString(parcel, header);
                     break;
                  case 8: {
                     // Same scheme with an 8-byte check. writeSignalMetrics never writes a
                     // zero-length field 8; it omits the field, which leaves doubleValue null just
                     // the same.
                     int size = SafeParcelReader.readSize(parcel, header);
                     if (size == 0) {
                        doubleValue = null;
                     } else {
                        SafeParcelReader.ensureSize(parcel, size, 8);
                        doubleValue = parcel.readDouble();
                     }
                     break;
                  }
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow ids 1 to 8 in ascending order: version, name, time, longValue,
            // floatValue, text, origin, doubleValue.
            return new SignalMetrics(version, name, time, longValue, floatValue, text, origin, doubleValue);
         }
         case 4: {
            // ProfileSettings: ids 2 through 25 are read except 17 and 20, which, like id 1, go to
            // the skip default.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Unlike the other strings in this branch, extraText defaults to an empty string
            // rather than null, so an absent field 25 reads the same as an empty one.
            String extraText = "";
            long libraryVersion = 0L;
            long certHash = 0L;
            long firstTime = 0L;
            long secondTime = 0L;
            long thirdTime = 0L;
            boolean firstOpen = false;
            int level = 0;
            boolean option = false;
            // enabled and flag start as true, so an absent field 9 or 16 reads as true while the
            // other booleans here default to false.
            boolean enabled = true;
            boolean flag = true;
            String packageName = null;
            String appId = null;
            String versionName = null;
            String storeName = null;
            String monitorName = null;
            String instanceId = null;
            String extraId = null;
            Boolean consent = null;
            // Field 23 is a list of strings; it stays null, not empty, when absent.
            ArrayList idList = null;
            String extraName = null;
            // When field 11 is absent, versionCode is Integer.MIN_VALUE widened to long, not 0.
            long versionCode = Integer.MIN_VALUE;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 2:
                     packageName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     appId = SafeParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     versionName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     storeName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 6:
                     libraryVersion = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 7:
                     certHash = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 8:
                     monitorName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 9:
                     enabled = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 10:
                     firstOpen = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 11:
                     versionCode = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 12:
                     instanceId = SafeParcelReader.createString(parcel, header);
                     break;
                  case 13:
                     firstTime = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 14:
                     secondTime = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 15:
                     level = SafeParcelReader.readInt(parcel, header);
                     break;
                  case 16:
                     flag = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 18:
                     option = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 19:
                     extraId = SafeParcelReader.createString(parcel, header);
                     break;
                  case 21: {
                     // consent is three-valued: a zero-length field gives null; otherwise the
                     // 4-byte int is read and any non-zero value, for example 2, gives true while
                     // 0 gives false.
                     int size = SafeParcelReader.readSize(parcel, header);
                     if (size == 0) {
                        consent = null;
                     } else {
                        SafeParcelReader.ensureSize(parcel, size, 4);
                        consent = parcel.readInt() != 0;
                     }
                     break;
                  }
                  case 22:
                     thirdTime = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 23:
                     idList = SafeParcelReader.createStringList(parcel, header);
                     break;
                  case 24:
                     extraName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 25:
                     extraText = SafeParcelReader.createString(parcel, header);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // Arguments run in ascending field-id order, 2 through 16, then 18, 19, 21, 22, 23, 24
            // and 25; keep that order when adding a field.
            return new ProfileSettings(
               packageName,
               appId,
               versionName,
               storeName,
               libraryVersion,
               certHash,
               monitorName,
               enabled,
               firstOpen,
               versionCode,
               instanceId,
               firstTime,
               secondTime,
               level,
               flag,
               option,
               extraId,
               consent,
               thirdTime,
               idList,
               extraName,
               extraText
            );
         }
         case 5: {
            // IntentResult: id 1 is the version code, id 2 the result code, id 3 an Intent built
            // through Intent.CREATOR; an absent id 3 leaves intent null.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            int resultCode = 0;
            Intent intent = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                     }
                  } else {
                     resultCode = SafeParcelReader.readInt(parcel, header);
                  }
               } else {
                  versionCode = SafeParcelReader.readInt(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new IntentResult(versionCode, resultCode, intent);
         }
         case 6: {
            // Field 1 is the string list and field 2 the text, but the constructor takes the text
            // first, so argument order is the reverse of id order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String text = null;
            ArrayList items = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     text = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  items = SafeParcelReader.createStringList(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StringListHolder(text, items);
         }
         case 7: {
            // ItemResult: id 1 is the version code, id 2 a nested ItemData; anything else is
            // skipped.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ItemData data = null;
            int versionCode = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     data = SafeParcelReader.createParcelable(parcel, header, ItemData.CREATOR);
                  }
               } else {
                  versionCode = SafeParcelReader.readInt(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ItemResult(versionCode, data);
         }
         case 8: {
            // ItemGroup: a version code, a nested ConnectionResult and a nested ItemMeta under ids
            // 1, 2 and 3, passed to the constructor in that order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            ConnectionResult result = null;
            ItemMeta meta = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        meta = SafeParcelReader.createParcelable(parcel, header, ItemMeta.CREATOR);
                     }
                  } else {
                     result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                  }
               } else {
                  versionCode = SafeParcelReader.readInt(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ItemGroup(versionCode, result, meta);
         }
         case 9: {
            // No header and no field ids: four Parcelables are read back to back, so the order
            // start, end, open, validator must match the order they were written in, and nothing
            // here can skip or reorder them. Each read uses the class loader of its declared type
            // to resolve the concrete class.
            com.google.android.material.datepicker.Month startValue = (com.google.android.material.datepicker.Month)parcel.readParcelable(
               com.google.android.material.datepicker.Month.class.getClassLoader()
            );
            com.google.android.material.datepicker.Month endValue = (com.google.android.material.datepicker.Month)parcel.readParcelable(
               com.google.android.material.datepicker.Month.class.getClassLoader()
            );
            com.google.android.material.datepicker.Month openValue = (com.google.android.material.datepicker.Month)parcel.readParcelable(
               com.google.android.material.datepicker.Month.class.getClassLoader()
            );
            com.google.android.material.datepicker.DateValidator validator = (com.google.android.material.datepicker.DateValidator)parcel.readParcelable(
               com.google.android.material.datepicker.DateValidator.class.getClassLoader()
            );
            // The constructor takes the validator before openValue, so its argument order differs
            // from the read order above; changing the call must leave the reads in place.
            return new com.google.android.material.datepicker.CalendarConstraints(startValue, endValue, validator, openValue);
         }
         case 10:
            // The whole record is one long passed straight to the constructor, with no header,
            // bound or end check.
            return new com.google.android.material.datepicker.DateValidatorPointForward(parcel.readLong());
         case 11:
            // Java evaluates arguments left to right, so the first int read becomes Month.create's
            // first argument and the second int its second; swapping them would need the writing
            // side to swap too.
            return com.google.android.material.datepicker.Month.create(parcel.readInt(), parcel.readInt());
         case 12:
            // TimeModel reads its own fields from the parcel in its constructor, so the position after
            // this call depends entirely on that code.
            return new com.google.android.material.timepicker.TimeModel(parcel);
         case 13: {
            // A PendingIntent followed by one int, with no header; the class loader of ReviewInfo
            // resolves the Parcelable class. The int becomes the flag: 0 gives false and any other
            // value, such as 1 or -1, gives true.
            PendingIntent pendingIntent = (PendingIntent)parcel.readParcelable(ReviewInfo.class.getClassLoader());
            int value = parcel.readInt();
            boolean flag;
            if (value != 0) {
               flag = true;
            } else {
               flag = false;
            }

            return new ReviewLaunchInfo(pendingIntent, flag);
         }
         case 14: {
            // TimeRange: two longs under ids 1 and 2, each 0 when absent.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long firstTime = 0L;
            long secondTime = 0L;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     secondTime = SafeParcelReader.readLong(parcel, header);
                  }
               } else {
                  firstTime = SafeParcelReader.readLong(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TimeRange(firstTime, secondTime);
         }
         case 15: {
            // ResultBundle gathers a PhoneNumber list (id 1), a ContactEntry (2), text (3), a
            // StatusInfo (4) and a SessionDetails (5); PhoneNumber, ContactEntry and
            // SessionDetails are also record types of this class, under type numbers 24, 16 and
            // 21.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList phoneNumbers = null;
            ContactEntry contact = null;
            String text = null;
            StatusInfo status = null;
            SessionDetails details = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           if (field != 5) {
                              SafeParcelReader.skipUnknownField(parcel, header);
                           } else {
                              details = SafeParcelReader.createParcelable(parcel, header, SessionDetails.CREATOR);
                           }
                        } else {
                           status = SafeParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                        }
                     } else {
                        text = SafeParcelReader.createString(parcel, header);
                     }
                  } else {
                     contact = SafeParcelReader.createParcelable(parcel, header, ContactEntry.CREATOR);
                  }
               } else {
                  // createTypedList builds each element through PhoneNumber.CREATOR; the list
                  // stays null when field 1 is absent.
                  phoneNumbers = SafeParcelReader.createTypedList(parcel, header, PhoneNumber.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResultBundle(phoneNumbers, contact, text, status, details);
         }
         case 16: {
            // ContactEntry: two strings and a PhoneNumber list under ids 1, 2 and 3, passed in
            // that order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String firstText = null;
            String secondText = null;
            ArrayList phoneNumbers = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        phoneNumbers = SafeParcelReader.createTypedList(parcel, header, PhoneNumber.CREATOR);
                     }
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ContactEntry(firstText, secondText, phoneNumbers);
         }
         case 17: {
            // ListHolder holds only the PhoneNumber list under id 1; any other id is skipped.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList phoneNumbers = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char)header != 1) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  phoneNumbers = SafeParcelReader.createTypedList(parcel, header, PhoneNumber.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ListHolder(phoneNumbers);
         }
         case 18: {
            // AccountRecord: two strings under ids 1 and 2, then a boolean under id 3 that
            // defaults to false.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean flag = false;
            String firstText = null;
            String secondText = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AccountRecord(firstText, secondText, flag);
         }
         case 19: {
            // SessionRecord nests three objects: SessionDetails under id 1, AccountRecord under id
            // 2 and StatusInfo under id 3, each read through its own CREATOR.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            SessionDetails details = null;
            AccountRecord account = null;
            StatusInfo status = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        status = SafeParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                     }
                  } else {
                     account = SafeParcelReader.createParcelable(parcel, header, AccountRecord.CREATOR);
                  }
               } else {
                  details = SafeParcelReader.createParcelable(parcel, header, SessionDetails.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SessionRecord(details, account, status);
         }
         case 20: {
            // UserProfile ids 1 to 8 are all strings except the verified flag at id 7.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean verified = false;
            String userId = null;
            String providerId = null;
            String email = null;
            String photoUrl = null;
            String displayName = null;
            String phone = null;
            String rawInfo = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     userId = SafeParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     providerId = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     displayName = SafeParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     photoUrl = SafeParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     email = SafeParcelReader.createString(parcel, header);
                     break;
                  case 6:
                     phone = SafeParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     verified = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 8:
                     rawInfo = SafeParcelReader.createString(parcel, header);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes email, photoUrl and displayName in that order while their ids
            // run 5, 4, 3, so match ids to values through the switch, not by argument position.
            return new UserProfile(userId, providerId, email, photoUrl, displayName, phone, verified, rawInfo);
         }
         case 21: {
            // SessionDetails: ids 1 to 12, with nested objects for the token, a UserProfile, a
            // UserProfile list, a TimeRange, a StatusInfo and a ListHolder.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean flag = false;
            AuthTokenParcel token = null;
            UserProfile profile = null;
            String firstText = null;
            String secondText = null;
            ArrayList profiles = null;
            ArrayList names = null;
            String thirdText = null;
            Boolean option = null;
            TimeRange timeRange = null;
            StatusInfo status = null;
            ListHolder listHolder = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     // Field 1 is built through AuthTokenParcel.CREATOR. Its layout is decided there, not here.
                     token = SafeParcelReader.createParcelable(parcel, header, AuthTokenParcel.CREATOR);
                     break;
                  case 2:
                     profile = SafeParcelReader.createParcelable(parcel, header, UserProfile.CREATOR);
                     break;
                  case 3:
                     firstText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     secondText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     profiles = SafeParcelReader.createTypedList(parcel, header, UserProfile.CREATOR);
                     break;
                  case 6:
                     names = SafeParcelReader.createStringList(parcel, header);
                     break;
                  case 7:
                     thirdText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 8: {
                     // option is three-valued like consent in the profile branch: zero length
                     // gives null, otherwise any non-zero int gives true.
                     int size = SafeParcelReader.readSize(parcel, header);
                     if (size == 0) {
                        option = null;
                     } else {
                        SafeParcelReader.ensureSize(parcel, size, 4);
                        option = parcel.readInt() != 0;
                     }
                     break;
                  }
                  case 9:
                     timeRange = SafeParcelReader.createParcelable(parcel, header, TimeRange.CREATOR);
                     break;
                  case 10:
                     flag = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 11:
                     status = SafeParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                     break;
                  case 12:
                     listHolder = SafeParcelReader.createParcelable(parcel, header, ListHolder.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // Arguments are in ascending id order, 1 to 12.
            return new SessionDetails(token, profile, firstText, secondText, profiles, names, thirdText, option, timeRange, flag, status, listHolder);
         }
         case 22: {
            // TokenPair: two strings under ids 1 and 2, each null when absent.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String firstText = null;
            String secondText = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TokenPair(firstText, secondText);
         }
         case 23: {
            // ServiceConfig: ids 1 to 7 with booleans at 3 and 5; the constructor arguments keep
            // that id order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            String fifthText = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     firstText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     secondText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     firstFlag = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 4:
                     thirdText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     secondFlag = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 6:
                     fourthText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     fifthText = SafeParcelReader.createString(parcel, header);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ServiceConfig(firstText, secondText, firstFlag, thirdText, secondFlag, fourthText, fifthText);
         }
         case 24: {
            // PhoneNumber: uid under id 1, displayName under 2, enrolledAt under 3 and number
            // under 4.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long enrolledAt = 0L;
            String uid = null;
            String displayName = null;
            String number = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                           number = SafeParcelReader.createString(parcel, header);
                        }
                     } else {
                        enrolledAt = SafeParcelReader.readLong(parcel, header);
                     }
                  } else {
                     displayName = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  uid = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // The long from id 3 comes first in the constructor, ahead of the strings from ids 1
            // and 2.
            return new PhoneNumber(enrolledAt, uid, displayName, number);
         }
         case 25: {
            // SingleValue: one string under id 1.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String value = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char)header != 1) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  value = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SingleValue(value);
         }
         case 26: {
            // NamedValue: name under id 1 and value under id 2.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            String value = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     value = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  name = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new NamedValue(name, value);
         }
         case 27: {
            // DeviceInfo ids start at 2: strings at 2 and 3, booleans at 4 and 5; an id 1, if
            // present, is skipped.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean secondFlag = false;
            boolean firstFlag = false;
            String firstText = null;
            String secondText = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 5) {
                           SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                           secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        }
                     } else {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // firstFlag is id 4 and secondFlag id 5 despite their declaration order above; the
            // arguments follow ids 2, 3, 4, 5.
            return new DeviceInfo(firstText, secondText, firstFlag, secondFlag);
         }
         case 28: {
            // AddressRecord: ids 1 to 10, all strings except booleans at 5 and 7 and an int at 9,
            // passed in ascending id order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            int code = 0;
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            String fifthText = null;
            String sixthText = null;
            String seventhText = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     firstText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     secondText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     thirdText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     fourthText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     firstFlag = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 6:
                     fifthText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     secondFlag = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 8:
                     sixthText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 9:
                     code = SafeParcelReader.readInt(parcel, header);
                     break;
                  case 10:
                     seventhText = SafeParcelReader.createString(parcel, header);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AddressRecord(firstText, secondText, thirdText, fourthText, firstFlag, fifthText, secondFlag, sixthText, code, seventhText);
         }
         default: {
            // Any type outside 0 to 28 still consumes a complete bounded object, so the parcel
            // position stays right for what follows; the EmptyPayload returned carries none of the
            // data.
            int end = SafeParcelReader.validateObjectHeader(parcel);

            while(parcel.dataPosition() < end) {
               // The header is handed straight to skipUnknownField without looking at its id, so
               // every field, whatever its number, is passed over.
               SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EmptyPayload();
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.type) {
         case 0:
            return new CompositeRecord[size];
         case 1:
            return new BundleHolder[size];
         case 2:
            return new ConnectionInfo[size];
         case 3:
            return new SignalMetrics[size];
         case 4:
            return new ProfileSettings[size];
         case 5:
            return new IntentResult[size];
         case 6:
            return new StringListHolder[size];
         case 7:
            return new ItemResult[size];
         case 8:
            return new ItemGroup[size];
         case 9:
            return new com.google.android.material.datepicker.CalendarConstraints[size];
         case 10:
            return new com.google.android.material.datepicker.DateValidatorPointForward[size];
         case 11:
            return new com.google.android.material.datepicker.Month[size];
         case 12:
            return new com.google.android.material.timepicker.TimeModel[size];
         case 13:
            return new ReviewInfo[size];
         case 14:
            return new TimeRange[size];
         case 15:
            return new ResultBundle[size];
         case 16:
            return new ContactEntry[size];
         case 17:
            return new ListHolder[size];
         case 18:
            return new AccountRecord[size];
         case 19:
            return new SessionRecord[size];
         case 20:
            return new UserProfile[size];
         case 21:
            return new SessionDetails[size];
         case 22:
            return new TokenPair[size];
         case 23:
            return new ServiceConfig[size];
         case 24:
            return new PhoneNumber[size];
         case 25:
            return new SingleValue[size];
         case 26:
            return new NamedValue[size];
         case 27:
            return new DeviceInfo[size];
         case 28:
            return new AddressRecord[size];
         default:
            // Types outside 0 to 28 get an EmptyPayload array, matching the default branch of
            // createFromParcel.
            return new EmptyPayload[size];
      }
   }
}
