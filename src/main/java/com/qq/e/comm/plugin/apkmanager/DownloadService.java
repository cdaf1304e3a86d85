/*
 * Defines a download-task service that can be called across processes through Android Binder, and
 * provides both sides of that call. A caller passes an IBinder to asInterface, which returns the
 * object itself when it lives in the same process and otherwise wraps it in a proxy. Each proxy
 * method writes the interface token and its arguments into a Parcel, sends them under a fixed
 * transaction code, and reads an exception marker and then the result. On the serving side,
 * onTransact matches the code, checks the token, reads the arguments in the same order, calls the
 * concrete implementation and writes the result. Both sides must agree on each code and on the
 * field order of every message.
 */
package com.qq.e.comm.plugin.apkmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method can throw RemoteException because a call through the proxy may cross a process
 * boundary. A subclass of DownloadServiceStub supplies the real behaviour, and
 * DownloadServiceProxy supplies the client side.
 */
public interface DownloadService extends IInterface {

    /**
     * Sent as transaction 2: the name goes out as one string and the reply carries one int.
     */
    public abstract int getTaskState(String name) throws RemoteException;

    /**
     * Sent as transaction 5 with no arguments beyond the token; the reply is a typed list rebuilt
     * with ApkDownloadTask.CREATOR.
     */
    public abstract List<ApkDownloadTask> getAllTasks() throws RemoteException;

    /**
     * Sent as transaction 4, with the same list reply format as getAllTasks.
     */
    public abstract List<ApkDownloadTask> getDownloadingTasks() throws RemoteException;

    /**
     * Sent as transaction 1: one string in, one int back.
     */
    public abstract int getTaskStatusByUrl(String url) throws RemoteException;

    /**
     * Sent as transaction 11: the id goes out as an int and the boolean comes back as 1 or 0.
     */
    public abstract boolean resumeTask(int id) throws RemoteException;

    /**
     * Sent as transaction 7: the reply holds a 1 flag followed by the task's fields, or a single 0
     * when the service returns null.
     */
    public abstract ApkDownloadTask getTaskById(int id) throws RemoteException;

    /**
     * Sent as transaction 10: the url string is written before the id, and the server reads them
     * in that same order.
     */
    public abstract int getTaskCode(String url, int id) throws RemoteException;

    /**
     * Sent as transaction 6, using the same null-flag reply as getTaskById.
     */
    public abstract ApkDownloadTask getTaskByUrl(String url) throws RemoteException;

    /**
     * Sent as transaction 8: the task travels as a 1 flag plus its fields, or a lone 0 for null,
     * so an implementation can be handed null.
     */
    public abstract int insertTask(ApkDownloadTask task) throws RemoteException;

    /**
     * Sent as transaction 3, with a typed list reply.
     */
    public abstract List<ApkDownloadTask> getFinishedTasks() throws RemoteException;

    /**
     * Sent as transaction 9: the task uses the null-flag encoding and one int comes back.
     */
    public abstract int getTaskStatus(ApkDownloadTask task) throws RemoteException;

    /**
     * Sent as transaction 14: one string in, a boolean back as 1 or 0.
     */
    public abstract boolean removeTaskByUrl(String url) throws RemoteException;

    /**
     * Sent as transaction 13: the name string, then the state int.
     */
    public abstract boolean updateStateByName(String name, int state) throws RemoteException;

    /**
     * Sent as transaction 15, with the task in null-flag encoding.
     */
    public abstract boolean pauseTask(ApkDownloadTask task) throws RemoteException;

    /**
     * Sent as transaction 16, with the task in null-flag encoding.
     */
    public abstract boolean removeTask(ApkDownloadTask task) throws RemoteException;

    /**
     * Sent as transaction 12: the id as an int.
     */
    public abstract boolean cancelTask(int id) throws RemoteException;

    /**
     * Sent as transaction 17: the task in null-flag encoding, followed by paused as 1 or 0.
     */
    public abstract boolean setTaskPaused(ApkDownloadTask task, boolean paused) throws RemoteException;

    /**
     * Sent as transaction 18: id and progress as ints, then totalSize as a long, in that order.
     */
    public abstract boolean updateProgress(int id, int progress, long totalSize) throws RemoteException;


    /**
     * Server-side base: a concrete subclass implements the DownloadService methods, and the
     * inherited onTransact unpacks incoming Binder calls and dispatches them to those methods.
     */
    public static abstract class DownloadServiceStub extends Binder
            implements DownloadService {

        /**
         * Returns null for a null binder. queryLocalInterface yields the object attached under
         * DESCRIPTOR only when the binder lives in this process, so same-process callers get the
         * stub itself and call it directly with no parceling. Any other binder is wrapped in a new
         * DownloadServiceProxy.
         */
        public static DownloadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof DownloadService) {
                return (DownloadService) localInterface;
            } else {
                return new DownloadServiceProxy(binder);
            }
        }

        /**
         * Each proxy consults this when a transaction is not handled remotely. It reads the static
         * DownloadServiceProxy.defaultImpl field, which stays null unless something assigns it.
         */
        public static DownloadService getDefaultImpl() {
            return DownloadServiceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own Binder, so it returns itself.
            return this;
        }

        /**
         * Every handled case follows one order. enforceInterface checks the token at the head of
         * the data, the arguments are read in the order the proxy wrote them, and the
         * implementation is called. writeNoException is written before the result, so the proxy's
         * readException finds the marker first. Returning true tells Binder that the code was
         * handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // pausedFlag starts false and is set to true only when case 17 reads a
            // nonzero int. A zero int, or any other case, leaves it false.
            boolean pausedFlag = false;
            switch (code) {
                case 1:
                    // enforceInterface throws if the caller's token does not match DESCRIPTOR, so
                    // such a call never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    int statusByUrl = getTaskStatusByUrl(data.readString());
                    reply.writeNoException();
                    reply.writeInt(statusByUrl);
                    return true;

                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int taskState = getTaskState(data.readString());
                    reply.writeNoException();
                    reply.writeInt(taskState);
                    return true;

                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    List finishedTasks = getFinishedTasks();
                    reply.writeNoException();
                    // writeTypedList writes the count and then each task; a null list is written
                    // as a length of -1, which createTypedArrayList on the proxy turns back into
                    // null.
                    reply.writeTypedList(finishedTasks);
                    return true;

                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    List downloadingTasks = getDownloadingTasks();
                    reply.writeNoException();
                    reply.writeTypedList(downloadingTasks);
                    return true;

                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    List allTasks = getAllTasks();
                    reply.writeNoException();
                    reply.writeTypedList(allTasks);
                    return true;

                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask taskByUrl = getTaskByUrl(data.readString());
                    reply.writeNoException();
                    // The leading 1 or 0 lets a null result be sent; the proxy reads this flag
                    // before deciding whether to call CREATOR.
                    if (taskByUrl != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value, unlike
                        // the proxy's argument writes, which pass 0.
                        taskByUrl.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask taskById = getTaskById(data.readInt());
                    reply.writeNoException();
                    if (taskById != null) {
                        reply.writeInt(1);
                        taskById.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask newTask;
                    // The flag written by the proxy decides whether a task body follows; with 0
                    // nothing more is read and insertTask receives null.
                    if (data.readInt() != 0) {
                        newTask = ApkDownloadTask.CREATOR.createFromParcel(data);
                    } else {
                        newTask = null;
                    }
                    int insertResult = insertTask(newTask);
                    reply.writeNoException();
                    reply.writeInt(insertResult);
                    return true;

                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask statusTask;
                    if (data.readInt() != 0) {
                        statusTask = ApkDownloadTask.CREATOR.createFromParcel(data);
                    } else {
                        statusTask = null;
                    }
                    int taskStatus = getTaskStatus(statusTask);
                    reply.writeNoException();
                    reply.writeInt(taskStatus);
                    return true;

                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the string is read before the
                    // int, matching the proxy's order of url then id.
                    int taskCode = getTaskCode(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(taskCode);
                    return true;

                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    boolean resumed = resumeTask(data.readInt());
                    reply.writeNoException();
                    // Booleans cross the boundary as ints: 1 for true, 0 for false.
                    reply.writeInt(resumed ? 1 : 0);
                    return true;

                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    boolean cancelled = cancelTask(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(cancelled ? 1 : 0);
                    return true;

                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    // The name string is read before the state int, mirroring the proxy's write
                    // order.
                    boolean stateUpdated = updateStateByName(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(stateUpdated ? 1 : 0);
                    return true;

                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    boolean removedByUrl = removeTaskByUrl(data.readString());
                    reply.writeNoException();
                    reply.writeInt(removedByUrl ? 1 : 0);
                    return true;

                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask pauseTarget;
                    if (data.readInt() != 0) {
                        pauseTarget = ApkDownloadTask.CREATOR.createFromParcel(data);
                    } else {
                        pauseTarget = null;
                    }
                    boolean paused = pauseTask(pauseTarget);
                    reply.writeNoException();
                    reply.writeInt(paused ? 1 : 0);
                    return true;

                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask removeTarget;
                    if (data.readInt() != 0) {
                        removeTarget = ApkDownloadTask.CREATOR.createFromParcel(data);
                    } else {
                        removeTarget = null;
                    }
                    boolean removed = removeTask(removeTarget);
                    reply.writeNoException();
                    reply.writeInt(removed ? 1 : 0);
                    return true;

                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask pausedTask;
                    if (data.readInt() != 0) {
                        pausedTask = ApkDownloadTask.CREATOR.createFromParcel(data);
                    } else {
                        pausedTask = null;
                    }
                    // This second int follows the task body, so it can only be read after
                    // createFromParcel has consumed the task's fields. For example, a call with a
                    // null task and paused true arrives as 0 then 1, giving a null task and
                    // pausedFlag true.
                    if (data.readInt() != 0) {
                        pausedFlag = true;
                    }
                    boolean pausedSet = setTaskPaused(pausedTask, pausedFlag);
                    reply.writeNoException();
                    reply.writeInt(pausedSet ? 1 : 0);
                    return true;

                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads int, int, long in the order the proxy writes id, progress and
                    // totalSize; reading them in another order would misalign the long.
                    boolean progressUpdated = updateProgress(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    reply.writeInt(progressUpdated ? 1 : 0);
                    return true;

                // The system-defined INTERFACE_TRANSACTION asks for the descriptor, and it is
                // answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
            // Codes outside 1 to 18 fall through to Binder's default handling, which returns false
            // for codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Interface token written first by every proxy call and checked by enforceInterface; both
         * sides must hold the same string.
         */
        private static final String DESCRIPTOR = "com..comm.plugin.apkmanager.IDownloadService";

        /**
         * attachInterface registers this object under DESCRIPTOR so that queryLocalInterface in
         * asInterface can find it for same-process callers.
         */
        public DownloadServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Client side: each method packs its arguments into a Parcel taken from the pool. It then
         * calls transact on the remote binder with flags 0, so the call waits for the reply, and
         * unpacks the result.
         */
        private static class DownloadServiceProxy implements DownloadService {

            @Override
            public int getTaskState(String name) throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in finally. This still
                // happens when a return runs inside try, because the result has already been read
                // from reply by then.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // transact returns false when the remote did not handle the code. Only then,
                    // and only if a default implementation is set, does the call go to it.
                    // Otherwise readException rethrows any exception the server wrote, and the int
                    // is read.
                    if (remote.transact(2, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    delegated = DownloadServiceStub.getDefaultImpl().getTaskState(name);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder rather than this proxy, so callers get the underlying
                // remote object.
                return remote;
            }


            @Override
            public List<ApkDownloadTask> getAllTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<ApkDownloadTask> delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (remote.transact(5, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // createTypedArrayList rebuilds each element with CREATOR; a length of -1
                        // from the server gives null.
                        return reply.createTypedArrayList(ApkDownloadTask.CREATOR);
                    }

                    delegated = DownloadServiceStub.getDefaultImpl().getAllTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public List<ApkDownloadTask> getDownloadingTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<ApkDownloadTask> delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (remote.transact(4, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createTypedArrayList(ApkDownloadTask.CREATOR);
                    }

                    delegated = DownloadServiceStub.getDefaultImpl().getDownloadingTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public int getTaskStatusByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    if (remote.transact(1, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    delegated = DownloadServiceStub.getDefaultImpl().getTaskStatusByUrl(url);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean resumeTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    // The condition is the negated form of the one in getTaskState with the same
                    // meaning. Delegation happens only when transact returns false and defaultImpl
                    // is set, and every other case reads the reply.
                    if (!remote.transact(11, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().resumeTask(id);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;

            }

            @Override
            public ApkDownloadTask getTaskById(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ApkDownloadTask delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    if (remote.transact(7, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // The server writes 1 before a task and 0 for null, so the flag is read
                        // before CREATOR is used.
                        if (reply.readInt() != 0) {
                            return ApkDownloadTask.CREATOR.createFromParcel(reply);
                        } else {
                            return null;
                        }

                    }

                    delegated = DownloadServiceStub.getDefaultImpl().getTaskById(id);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public int getTaskCode(String url, int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // url must be written before id, because case 10 reads a string and then an
                    // int.
                    data.writeString(url);
                    data.writeInt(id);
                    if (remote.transact(10, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }

                    delegated = DownloadServiceStub.getDefaultImpl().getTaskCode(url, id);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public ApkDownloadTask getTaskByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ApkDownloadTask delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    if (remote.transact(6, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return ApkDownloadTask.CREATOR.createFromParcel(reply);
                        } else {
                            return null;
                        }

                    }

                    delegated = DownloadServiceStub.getDefaultImpl().getTaskByUrl(url);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public int insertTask(ApkDownloadTask task) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a 1 flag and the task's fields with flags 0, or just 0 for null; case
                    // 8 on the server mirrors this.
                    if (task != null) {
                        data.writeInt(1);
                        task.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remote.transact(8, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }

                    // The default implementation receives the caller's own task reference, not one
                    // rebuilt from the parcel.
                    delegated = DownloadServiceStub.getDefaultImpl().insertTask(task);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public List<ApkDownloadTask> getFinishedTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<ApkDownloadTask> delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (remote.transact(3, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createTypedArrayList(ApkDownloadTask.CREATOR);

                    }
                    delegated = DownloadServiceStub.getDefaultImpl().getFinishedTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;

            }

            @Override
            public int getTaskStatus(ApkDownloadTask task) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (task != null) {
                        data.writeInt(1);
                        // Same null-flag encoding as insertTask; case 9 reads the flag before the
                        // body.
                        task.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remote.transact(9, data, reply, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }

                    delegated = DownloadServiceStub.getDefaultImpl().getTaskStatus(task);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean removeTaskByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    if (!remote.transact(14, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().removeTaskByUrl(url);
                    } else {
                        reply.readException();
                        // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives
                        // false.
                        int value = reply.readInt();
                        boolean result = false;
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;


            }

            @Override
            public boolean updateStateByName(String name, int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(state);
                    // name is written before state, and case 13 reads them in that order.
                    if (!remote.transact(13, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().updateStateByName(name, state);
                    } else {
                        reply.readException();
                        int value = reply.readInt();
                        boolean result = false;
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean pauseTask(ApkDownloadTask task) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (task != null) {
                        data.writeInt(1);
                        // The task is written with the null flag so that case 15 can rebuild it or
                        // pass null.
                        task.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(15, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().pauseTask(task);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean removeTask(ApkDownloadTask task) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (task != null) {
                        data.writeInt(1);
                        // Same encoding as pauseTask, read back by case 16.
                        task.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(16, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().removeTask(task);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean cancelTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The id is the only argument; case 12 reads one int.
                    data.writeInt(id);
                    if (!remote.transact(12, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().cancelTask(id);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean setTaskPaused(ApkDownloadTask task, boolean paused)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (task != null) {
                        data.writeInt(1);
                        task.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // paused follows the task body as 1 or 0, and the server reads it only after
                    // rebuilding the task.
                    data.writeInt(((paused) ? 1 : 0));
                    if (!remote.transact(17, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        // Delegation passes the caller's own task and flag unchanged.
                        delegated = DownloadServiceStub.getDefaultImpl().setTaskPaused(task,
                                paused);
                    } else {
                        reply.readException();
                        int value = reply.readInt();
                        boolean result = false;
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            @Override
            public boolean updateProgress(int id, int progress, long totalSize) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeInt(progress);
                    // totalSize goes last as a long, after the two ints, matching the read order
                    // of case 18.
                    data.writeLong(totalSize);
                    if (!remote.transact(18, data, reply, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().updateProgress(id, progress, totalSize);
                    } else {
                        reply.readException();
                        int value = reply.readInt();
                        boolean result = false;
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return delegated;
            }

            /**
             * Shared by every proxy through getDefaultImpl. While it is null, each proxy method
             * reads the reply even when transact returns false.
             */
            public static DownloadService defaultImpl;
            /**
             * The binder that every call is sent through; the constructor sets it.
             */
            private IBinder remote;

            /**
             * asInterface builds one of these when the binder is not a local DownloadService.
             */
            DownloadServiceProxy(IBinder binder) {
                remote = binder;
            }
        }

    }

}
