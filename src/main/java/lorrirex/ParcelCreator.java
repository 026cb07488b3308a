package lorrirex;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;

import app.games.session.BundleCallback;
import app.games.session.IntentHolder;
import app.games.session.IntentResult;
import app.games.session.TextPayload;

import parcelwriter.SafeParcelWriter;
import drive.ContentsRequest;
import player.CountHolder;
import player.Label;
import player.TimeRange;
import player.TimeWindow;
import images.ImageInfo;
import results.EmptyResult;
import flags.FlagArray;
import parcelreader.SafeParcelReader;
import connection.ConnectionResult;
import connection.NamedValue;
import connection.PermissionRequest;
import connection.ProxyInfo;
import connection.StatusInfo;

/**
 * Parcelable.Creator that builds one of several safe-parcel types,
 * chosen by parcelNumber.
 */
public final class ParcelCreator implements Parcelable.Creator
{

    public ParcelCreator( int parcelNumber )
    {
        this.parcelNumber = parcelNumber;
    }


    // The second argument is ignored.
    public ParcelCreator( int parcelNumber, int marker )
    {
        this.parcelNumber = parcelNumber;
    }


    public final int parcelNumber;


    // Field 9 is not written.
    public static void writeToParcel( GoToMainMenuListener t, Parcel dest, int flags )
    {
        int i = SafeParcelWriter.V( dest, 20293 );
        SafeParcelWriter.M( dest, 1, t.first );
        SafeParcelWriter.M( dest, 2, t.second );
        SafeParcelWriter.M( dest, 3, t.third );
        SafeParcelWriter.Q( dest, 4, t.name );
        SafeParcelWriter.L( dest, 5, t.binder );
        SafeParcelWriter.S( dest, 6, t.scopes, flags );
        SafeParcelWriter.K( dest, 7, t.bundle );
        SafeParcelWriter.P( dest, 8, t.account, flags );
        SafeParcelWriter.S( dest, 10, t.nameValues, flags );
        SafeParcelWriter.S( dest, 11, t.nameValues1, flags );
        SafeParcelWriter.J( dest, 12, t.flag );
        SafeParcelWriter.M( dest, 13, t.fourth );
        SafeParcelWriter.J( dest, 14, t.flag1 );
        SafeParcelWriter.Q( dest, 15, t.tag );
        SafeParcelWriter.Y( dest, i );
    }


    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        switch( parcelNumber )
        {
            case 0:
            {
                int original = SafeParcelReader.x( parcel );
                int i = -1;
                long j = 0L;
                long k = 0L;
                int l = 0;
                int m = 0;
                int n = 0;
                int first = 0;
                String fgh = null;
                String ghi = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            l = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            m = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            n = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            j = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            k = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0006':
                        {
                            fgh = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0007':
                        {
                            ghi = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\b':
                        {
                            first = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\t':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ConnectionOptions( l, m, n, j, k, fgh, ghi, first, i );
            }

            case 1:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                Account account = null;
                int j = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            account = SafeParcelReader.d( parcel, c, Account.CREATOR );
                            break;
                        }
                        case '\u0003':
                        {
                            j = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            googleSignInAccount = SafeParcelReader.d( parcel, c, GoogleSignInAccount.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new AccountRequest( i, account, j, googleSignInAccount );
            }

            case 2:
            {
                int original = SafeParcelReader.x( parcel );
                int f = 0;
                boolean flag = false;
                boolean flag1 = false;
                IBinder abc = null;
                ConnectionResult bcd = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            f = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            abc = SafeParcelReader.r( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            bcd = SafeParcelReader.d( parcel, c, ConnectionResult.CREATOR );
                            break;
                        }
                        case '\u0004':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            flag1 = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new BinderRequest( f, abc, bcd, flag, flag1 );
            }

            case 3:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                int j = 0;
                int k = 0;
                Scope[] scopes = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            j = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            k = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            scopes = SafeParcelReader.g( parcel, c, Scope.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ScopeRequest( i, j, k, scopes );
            }

            case 4:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                boolean abc = false;
                boolean flag = false;
                int l = 0;
                int i1 = 0;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            abc = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            l = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            i1 = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ContentOptions( i, abc, flag, l, i1 );
            }

            case 5:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ResultCode( i );
            }

            case 6:
            {
                return new BinderWrapper( parcel );
            }

            case 7:
            {
                int original = SafeParcelReader.x( parcel );
                Bundle abc = null;
                NamedValue[] nameValues = null;
                int k = 0;
                ContentFilter contentFilter = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            abc = SafeParcelReader.c( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            nameValues = SafeParcelReader.g( parcel, c, NamedValue.CREATOR );
                            break;
                        }
                        case '\u0003':
                        {
                            k = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            contentFilter = SafeParcelReader.d( parcel, c, ContentFilter.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ResponseData( abc, nameValues, k, contentFilter );
            }

            case 8:
            {
                int original = SafeParcelReader.x( parcel );
                boolean flag = false;
                boolean abc = false;
                int k = 0;
                ContentOptions bcd = null;
                int[] ghi = null;
                int[] fgh = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            bcd = SafeParcelReader.d( parcel, c, ContentOptions.CREATOR );
                            break;
                        }
                        case '\u0002':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            abc = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            int a = SafeParcelReader.v( parcel, c );
                            int b = parcel.dataPosition();
                            if( a == 0 )
                            {
                                ghi = null;
                            }
                            else
                            {
                                ghi = parcel.createIntArray();
                                parcel.setDataPosition( b + a );
                            }
                            break;
                        }
                        case '\u0005':
                        {
                            k = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0006':
                        {
                            int a = SafeParcelReader.v( parcel, c );
                            int b = parcel.dataPosition();
                            if( a == 0 )
                            {
                                fgh = null;
                            }
                            else
                            {
                                fgh = parcel.createIntArray();
                                parcel.setDataPosition( b + a );
                            }
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ContentFilter( bcd, flag, abc, ghi, k, fgh );
            }

            case 9:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                int j = 0;
                int k = 0;
                String cde = null;
                IBinder def = null;
                Scope[] scopes = null;
                Bundle bundle = null;
                Account account = null;
                NamedValue[] nameValues = null;
                NamedValue[] nameValues1 = null;
                boolean flag = false;
                int i1 = 0;
                boolean flag1 = false;
                String str = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            j = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            k = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            cde = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            def = SafeParcelReader.r( parcel, c );
                            break;
                        }
                        case '\u0006':
                        {
                            scopes = SafeParcelReader.g( parcel, c, Scope.CREATOR );
                            break;
                        }
                        case '\u0007':
                        {
                            bundle = SafeParcelReader.c( parcel, c );
                            break;
                        }
                        case '\b':
                        {
                            account = SafeParcelReader.d( parcel, c, Account.CREATOR );
                            break;
                        }
                        case '\n':
                        {
                            nameValues = SafeParcelReader.g( parcel, c, NamedValue.CREATOR );
                            break;
                        }
                        case '\u000b':
                        {
                            nameValues1 = SafeParcelReader.g( parcel, c, NamedValue.CREATOR );
                            break;
                        }
                        case '\f':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\r':
                        {
                            i1 = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u000e':
                        {
                            flag1 = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u000f':
                        {
                            str = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new GoToMainMenuListener( i, j, k, cde, def, scopes, bundle, account, nameValues, nameValues1, flag, i1, flag1, str );
            }

            case 10:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                int j = 0;
                PendingIntent pendingIntent = null;
                String cde = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            j = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            pendingIntent = SafeParcelReader.d( parcel, c, PendingIntent.CREATOR );
                            break;
                        }
                        case '\u0004':
                        {
                            cde = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ConnectionResult( i, j, pendingIntent, cde );
            }

            case 11:
            {
                int original = SafeParcelReader.x( parcel );
                long j = -1L;
                int k = 0;
                String abc = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            abc = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            k = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            j = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new NamedValue( abc, k, j );
            }

            case 12:
            {
                int original = SafeParcelReader.x( parcel );
                boolean flag = false;
                boolean abc = false;
                boolean flag1 = false;
                String bcd = null;
                IBinder cde = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            bcd = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            abc = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            cde = SafeParcelReader.r( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            flag1 = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new PermissionRequest( bcd, flag, abc, cde, flag1 );
            }

            case 13:
            {
                int original = SafeParcelReader.x( parcel );
                boolean flag = false;
                int i1 = 0;
                String abc = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            abc = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            i1 = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new StatusInfo( i1, abc, flag );
            }

            case 14:
            {
                int original = SafeParcelReader.x( parcel );
                boolean flag = false;
                boolean abc = false;
                IBinder bcd = null;
                String def = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            def = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            bcd = SafeParcelReader.r( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            abc = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ProxyInfo( def, bcd, abc, flag );
            }

            case 15:
            {
                int original = SafeParcelReader.x( parcel );
                ParcelFileDescriptor parcelFileDescriptor = null;
                int i1 = 0;
                int i = 0;
                DriveId driveId = null;
                boolean flag = false;
                String tuv = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0002':
                        {
                            parcelFileDescriptor = SafeParcelReader.d( parcel, c, ParcelFileDescriptor.CREATOR );
                            break;
                        }
                        case '\u0003':
                        {
                            i1 = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            driveId = SafeParcelReader.d( parcel, c, DriveId.CREATOR );
                            break;
                        }
                        case '\u0007':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\b':
                        {
                            tuv = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ContentsRequest( parcelFileDescriptor, i1, i, driveId, flag, tuv );
            }

            case 16:
            {
                int original = SafeParcelReader.x( parcel );
                int i = -1;
                long j = 0L;
                long k = 0L;
                String cde = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0002':
                        {
                            cde = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            j = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            k = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0005':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new DriveId( cde, j, k, i );
            }

            case 17:
            {
                int original = SafeParcelReader.x( parcel );
                String abc = null;
                String bcd = null;
                long j = 0L;
                Uri cde = null;
                Uri def = null;
                Uri fgh = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            abc = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            bcd = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            j = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            cde = SafeParcelReader.d( parcel, c, Uri.CREATOR );
                            break;
                        }
                        case '\u0005':
                        {
                            def = SafeParcelReader.d( parcel, c, Uri.CREATOR );
                            break;
                        }
                        case '\u0006':
                        {
                            fgh = SafeParcelReader.d( parcel, c, Uri.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new ImageInfo( abc, bcd, j, cde, def, fgh );
            }

            case 18:
            {
                return new EmptyResult();
            }

            case 19:
            {
                int original = SafeParcelReader.x( parcel );
                boolean flag = false;
                boolean abc = false;
                boolean bcd = false;
                boolean[] flagArray1 = null;
                boolean[] flagArray = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            flag = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            abc = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            bcd = SafeParcelReader.q( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            int a = SafeParcelReader.v( parcel, c );
                            int b = parcel.dataPosition();
                            if( a == 0 )
                            {
                                flagArray = null;
                            }
                            else
                            {
                                flagArray = parcel.createBooleanArray();
                                parcel.setDataPosition( b + a );
                            }
                            break;
                        }
                        case '\u0005':
                        {
                            int a = SafeParcelReader.v( parcel, c );
                            int b = parcel.dataPosition();
                            if( a == 0 )
                            {
                                flagArray1 = null;
                            }
                            else
                            {
                                flagArray1 = parcel.createBooleanArray();
                                parcel.setDataPosition( b + a );
                            }
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new FlagArray( flag, abc, bcd, flagArray, flagArray1 );
            }

            case 20:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new CountHolder( i );
            }

            case 21:
            {
                Parcelable.Creator<GameEntity> creator = GameEntity.CREATOR;
                Object lock = DowngradeableSafeParcel.b;
                synchronized( lock )
                {
                }
                int downgradeLevel = GamesDowngradeableSafeParcel.c;
                synchronized( lock )
                {
                }

                int original = SafeParcelReader.x( parcel );
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                Uri field7 = null;
                Uri field8 = null;
                Uri field9 = null;
                boolean field10 = false;
                boolean field11 = false;
                String field12 = null;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                boolean field16 = false;
                boolean field17 = false;
                String field18 = null;
                String field19 = null;
                String field20 = null;
                boolean field21 = false;
                boolean field22 = false;
                boolean field23 = false;
                String field24 = null;
                boolean field25 = false;
                while( parcel.dataPosition() < original )
                {
                    int i = parcel.readInt();
                    switch( (char)i )
                    {
                        case '\u0001':
                        {
                            field1 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0002':
                        {
                            field2 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0003':
                        {
                            field3 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0004':
                        {
                            field4 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0005':
                        {
                            field5 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0006':
                        {
                            field6 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0007':
                        {
                            field7 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\b':
                        {
                            field8 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\t':
                        {
                            field9 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\n':
                        {
                            field10 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u000b':
                        {
                            field11 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\f':
                        {
                            field12 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\r':
                        {
                            field13 = SafeParcelReader.s( parcel, i );
                            break;
                        }
                        case '\u000e':
                        {
                            field14 = SafeParcelReader.s( parcel, i );
                            break;
                        }
                        case '\u000f':
                        {
                            field15 = SafeParcelReader.s( parcel, i );
                            break;
                        }
                        case '\u0010':
                        {
                            field16 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0011':
                        {
                            field17 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0012':
                        {
                            field18 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0013':
                        {
                            field19 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0014':
                        {
                            field20 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0015':
                        {
                            field21 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0016':
                        {
                            field22 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0017':
                        {
                            field23 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0018':
                        {
                            field24 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0019':
                        {
                            field25 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, i );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new GameEntity( field1,
                                       field2,
                                       field3,
                                       field4,
                                       field5,
                                       field6,
                                       field7,
                                       field8,
                                       field9,
                                       field10,
                                       field11,
                                       field12,
                                       field13,
                                       field14,
                                       field15,
                                       field16,
                                       field17,
                                       field18,
                                       field19,
                                       field20,
                                       field21,
                                       field22,
                                       field23,
                                       field24,
                                       field25 );
            }

            case 22:
            {
                final Parcelable.Creator<PlayerEntity> creator = PlayerEntity.CREATOR;
                Object lock = DowngradeableSafeParcel.b;
                synchronized( lock )
                {
                }
                final int downgradeLevel = GamesDowngradeableSafeParcel.c;
                synchronized( lock )
                {
                }

                final int original = SafeParcelReader.x( parcel );
                long field29 = -1L;
                long field5 = 0L;
                long field7 = 0L;
                int field6 = 0;
                boolean field18 = false;
                boolean field19 = false;
                boolean field36 = false;
                String field1 = null;
                String field2 = null;
                Uri field3 = null;
                Uri field4 = null;
                String field8 = null;
                String field9 = null;
                String field14 = null;
                ImageInfo field15 = null;
                TimeWindow field16 = null;
                String field20 = null;
                String field21 = null;
                Uri field22 = null;
                String field23 = null;
                Uri field24 = null;
                String field25 = null;
                Label field33 = null;
                CountHolder field35 = null;
                while( parcel.dataPosition() < original )
                {
                    final int i = parcel.readInt();
                    switch( (char)i )
                    {
                        case '\u001d':
                        {
                            field29 = SafeParcelReader.t( parcel, i );
                            break;
                        }
                        case '!':
                        {
                            field33 = SafeParcelReader.d( parcel, i, Label.CREATOR );
                            break;
                        }
                        case '#':
                        {
                            field35 = SafeParcelReader.d( parcel, i, CountHolder.CREATOR );
                            break;
                        }
                        case '$':
                        {
                            field36 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0001':
                        {
                            field1 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0002':
                        {
                            field2 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0003':
                        {
                            field3 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\u0004':
                        {
                            field4 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\u0005':
                        {
                            field5 = SafeParcelReader.t( parcel, i );
                            break;
                        }
                        case '\u0006':
                        {
                            field6 = SafeParcelReader.s( parcel, i );
                            break;
                        }
                        case '\u0007':
                        {
                            field7 = SafeParcelReader.t( parcel, i );
                            break;
                        }
                        case '\b':
                        {
                            field8 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\t':
                        {
                            field9 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u000e':
                        {
                            field14 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u000f':
                        {
                            field15 = SafeParcelReader.d( parcel, i, ImageInfo.CREATOR );
                            break;
                        }
                        case '\u0010':
                        {
                            field16 = SafeParcelReader.d( parcel, i, TimeWindow.CREATOR );
                            break;
                        }
                        case '\u0012':
                        {
                            field18 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0013':
                        {
                            field19 = SafeParcelReader.q( parcel, i );
                            break;
                        }
                        case '\u0014':
                        {
                            field20 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0015':
                        {
                            field21 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0016':
                        {
                            field22 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\u0017':
                        {
                            field23 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        case '\u0018':
                        {
                            field24 = SafeParcelReader.d( parcel, i, Uri.CREATOR );
                            break;
                        }
                        case '\u0019':
                        {
                            field25 = SafeParcelReader.e( parcel, i );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, i );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new PlayerEntity( field1,
                                         field2,
                                         field3,
                                         field4,
                                         field5, field6,
                                         field7, field8,
                                         field9, field14,
                                         field15, field16,
                                         field18, field19,
                                         field20, field21,
                                         field22, field23,
                                         field24, field25,
                                         field29, field33,
                                         field35, field36 );
            }

            case 23:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                long j = 0L;
                long k = 0L;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            j = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            k = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new TimeRange( i, j, k );
            }

            case 24:
            {
                int original = SafeParcelReader.x( parcel );
                TimeRange abc = null;
                TimeRange bcd = null;
                long cde = 0L;
                long def = 0L;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            cde = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            def = SafeParcelReader.t( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            abc = SafeParcelReader.d( parcel, c, TimeRange.CREATOR );
                            break;
                        }
                        case '\u0004':
                        {
                            bcd = SafeParcelReader.d( parcel, c, TimeRange.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new TimeWindow( cde, def, abc, bcd );
            }

            case 25:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                String bcd = null;
                String cde = null;
                String def = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            bcd = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0003':
                        {
                            cde = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        case '\u0004':
                        {
                            def = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new Label( i, bcd, cde, def );
            }

            case 26:
            {
                int original = SafeParcelReader.x( parcel );
                String abc = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            abc = SafeParcelReader.e( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new TextPayload( abc );
            }

            case 27:
            {
                int original = SafeParcelReader.x( parcel );
                Intent abc = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            abc = SafeParcelReader.d( parcel, c, Intent.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new IntentHolder( abc );
            }

            case 28:
            {
                int original = SafeParcelReader.x( parcel );
                Bundle abc = null;
                IBinder bcd = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            abc = SafeParcelReader.c( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            bcd = SafeParcelReader.r( parcel, c );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new BundleCallback( abc, bcd );
            }

            default:
            {
                int original = SafeParcelReader.x( parcel );
                int i = 0;
                IntentHolder bcd = null;
                while( parcel.dataPosition() < original )
                {
                    int c = parcel.readInt();
                    switch( (char)c )
                    {
                        case '\u0001':
                        {
                            i = SafeParcelReader.s( parcel, c );
                            break;
                        }
                        case '\u0002':
                        {
                            bcd = SafeParcelReader.d( parcel, c, IntentHolder.CREATOR );
                            break;
                        }
                        default:
                            SafeParcelReader.w( parcel, c );
                    }
                }
                SafeParcelReader.i( parcel, original );
                return new IntentResult( i, bcd );
            }
        }
    }


    @Override
    public final Object[] newArray( int size )
    {
        switch( parcelNumber )
        {
            case 0:
                return new ConnectionOptions[ size ];
            case 1:
                return new AccountRequest[ size ];
            case 2:
                return new BinderRequest[ size ];
            case 3:
                return new ScopeRequest[ size ];
            case 4:
                return new ContentOptions[ size ];
            case 5:
                return new ResultCode[ size ];
            case 6:
                return new BinderWrapper[ size ];
            case 7:
                return new ResponseData[ size ];
            case 8:
                return new ContentFilter[ size ];
            case 9:
                return new GoToMainMenuListener[ size ];
            case 10:
                return new ConnectionResult[ size ];
            case 11:
                return new NamedValue[ size ];
            case 12:
                return new PermissionRequest[ size ];
            case 13:
                return new StatusInfo[ size ];
            case 14:
                return new ProxyInfo[ size ];
            case 15:
                return new ContentsRequest[ size ];
            case 16:
                return new DriveId[ size ];
            case 17:
                return new ImageInfo[ size ];
            case 18:
                return new EmptyResult[ size ];
            case 19:
                return new FlagArray[ size ];
            case 20:
                return new CountHolder[ size ];
            case 21:
                return new GameEntity[ size ];
            case 22:
                return new PlayerEntity[ size ];
            case 23:
                return new TimeRange[ size ];
            case 24:
                return new TimeWindow[ size ];
            case 25:
                return new Label[ size ];
            case 26:
                return new TextPayload[ size ];
            case 27:
                return new IntentHolder[ size ];
            case 28:
                return new BundleCallback[ size ];
            default:
                return new IntentResult[ size ];
        }
    }

}
