// Stand-in for the phone maker's encrypted-space app's AIDL interface
// com.obtatec.encryptspace.token.ITokenService (not served by any registry): the binder interface of
// its token service, with the usual AIDL Stub (asInterface) and a proxy that calls getToken over the
// binder. With no such app on the device, nothing binds and no token is read.
package com.obtatec.encryptspace.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITokenService extends IInterface {

    String getToken() throws RemoteException;

    abstract class Stub extends Binder implements ITokenService {
        private static final String DESCRIPTOR = "com.obtatec.encryptspace.token.ITokenService";
        static final int TRANSACTION_getToken = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITokenService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITokenService) {
                return (ITokenService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getToken) {
                data.enforceInterface(DESCRIPTOR);
                String token = getToken();
                reply.writeNoException();
                reply.writeString(token);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITokenService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getToken, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
