/*
 * Binder interface with a single synchronous send(DlpEvent) call. Stub is the service-side base
 * class. asInterface hands back the local object when caller and service share a process, and
 * otherwise wraps the IBinder in Proxy. Proxy marshals the event into a Parcel and transacts;
 * onTransact unpacks the same layout and calls the implementer's send. Both sides must agree on
 * DESCRIPTOR and TRANSACTION_send.
 */
package com.alibaba.mdlp.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.alibaba.mdlp.DlpEvent;

public interface IMdlpMonitor extends IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IMdlpMonitor 
    {
        /**
         * Interface token written by Proxy and checked by enforceInterface, so both ends must use
         * the same string.
         */
        private static final String DESCRIPTOR = "com.alibaba.mdlp.service.IMdlpMonitor";

        /** Construct the stub at attach it to the interface. */
        public Stub()
        {
            // Registers this object so that queryLocalInterface with DESCRIPTOR returns it inside
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.alibaba.mdlp.service.IMdlpMonitor interface,
         * generating a proxy if needed.
         */
        public static IMdlpMonitor asInterface(IBinder obj)
        {
            if ((obj==null)) {
                return null;
            }
            // Non-null only when the binder is a local Stub; calls then go straight to the object
            // without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof IMdlpMonitor))) {
                return ((IMdlpMonitor)iin);
            }
            // Remote binder: every call goes through a Parcel round trip.
            return new com.alibaba.mdlp.service.IMdlpMonitor.Stub.Proxy(obj);
        }

        @Override public IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // Answers the framework's query for this interface's descriptor.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_send:
                {
                    // Rejects a transaction whose interface token does not match DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    DlpEvent _arg0;
                    // Wire format: an int flag, 1 followed by the parcelled event, or 0 for a null
                    // event; Proxy.send writes the same layout.
                    if ((0!=data.readInt())) {
                        _arg0 = DlpEvent.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.send(_arg0);
                    // Writes the success header that Proxy.send consumes with readException. If
                    // send throws, this line is skipped.
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The only call code, equal to the first user transaction code.
         */
        static final int TRANSACTION_send = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static class Proxy implements IMdlpMonitor
        {
            private IBinder remote;

            Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override public IBinder asBinder()
            {
                return remote;
            }

            @Override public void send(DlpEvent data) throws RemoteException
            {
                // Both parcels come from a pool and are recycled in finally, even if transact
                // throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((data!=null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a blocking call that returns only after the remote send
                    // finishes.
                    this.remote.transact(Stub.TRANSACTION_send, _data, _reply, 0);
                    // Rethrows an exception that the remote side reported in the reply.
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void send(DlpEvent data) throws RemoteException;
}
