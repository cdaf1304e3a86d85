package com.qq.e.comm.plugin.apkmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface for ApkDownloadTask records. Each method has a fixed transaction code, and the
 * stub and the proxy below must agree on it. In DownloadServiceStub.onTransact the codes run 1 to
 * 18. Renumbering a method, or changing the order of its arguments, breaks any caller built
 * against the old layout.
 */
public interface DownloadService extends IInterface {

    public abstract int getTaskState(String s) throws RemoteException;

    public abstract List<ApkDownloadTask> getAllTasks() throws RemoteException;

    public abstract List<ApkDownloadTask> getDownloadingTasks() throws RemoteException;

    public abstract int getTaskStatusByUrl(String s) throws RemoteException;

    public abstract boolean resumeTask(int i) throws RemoteException;

    public abstract ApkDownloadTask getTaskById(int i) throws RemoteException;

    public abstract int getTaskCode(String s, int i) throws RemoteException;

    public abstract ApkDownloadTask getTaskByUrl(String s) throws RemoteException;

    public abstract int insertTask(ApkDownloadTask apkdownloadtask) throws RemoteException;

    public abstract List<ApkDownloadTask> getFinishedTasks() throws RemoteException;

    public abstract int getTaskStatus(ApkDownloadTask apkdownloadtask) throws RemoteException;

    public abstract boolean removeTaskByUrl(String s) throws RemoteException;

    public abstract boolean updateStateByName(String s, int i) throws RemoteException;

    public abstract boolean pauseTask(ApkDownloadTask apkdownloadtask) throws RemoteException;

    public abstract boolean removeTask(ApkDownloadTask apkdownloadtask) throws RemoteException;

    public abstract boolean cancelTask(int i) throws RemoteException;

    public abstract boolean setTaskPaused(ApkDownloadTask apkdownloadtask, boolean flag) throws RemoteException;

    public abstract boolean updateProgress(int i, int j, long l) throws RemoteException;


    /**
     * Server-side base class. A subclass implements the DownloadService methods, and onTransact
     * turns each incoming transaction into one of those calls. The reply is written as
     * writeNoException followed by the result. The client proxy reads it back in exactly that
     * order.
     */
    public static abstract class DownloadServiceStub extends Binder
            implements DownloadService {

        /**
         * Turns a binder into a DownloadService. A null binder gives null. If the binder lives in
         * this process and was attached under DESCRIPTOR, the local object is returned, and calls
         * go straight to it with no parceling. Any other binder is wrapped in a new proxy.
         */
        public static DownloadService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface only finds an object registered by attachInterface with the same
            // descriptor string. A mismatch here silently falls through to the proxy path.
            if (iinterface != null && iinterface instanceof DownloadService) {
                return (DownloadService) iinterface;
            } else {
                return new DownloadServiceProxy(ibinder);
            }
        }

        /**
         * Returns the proxy's static defaultImpl, which may be null. The proxy methods consult it
         * only when the remote side reports that it did not handle a transaction code.
         */
        public static DownloadService getDefaultImpl() {
            return DownloadServiceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Every case first checks the interface token, so the caller must have written DESCRIPTOR
         * first. It then reads arguments in the same order the proxy wrote them. The reply starts
         * with writeNoException so the proxy's readException has a header to read. Each handled
         * case returns true, and unknown codes go to Binder's default handling.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
                throws RemoteException {
            // pausedFlag starts false and is set from flag (true) only when case 17 reads a
            // nonzero int. A zero int, or any other case, leaves it false.
            boolean flag = true;
            boolean pausedFlag = false;
            switch (i) {
                case 1: // '\001'
                    // enforceInterface throws a SecurityException if the token written by the
                    // caller is not DESCRIPTOR. The call then never reaches the implementation.
                    parcel.enforceInterface(DESCRIPTOR);
                    int statusByUrl = getTaskStatusByUrl(parcel.readString());
                    parcel1.writeNoException();
                    parcel1.writeInt(statusByUrl);
                    return true;

                case 2: // '\002'
                    parcel.enforceInterface(DESCRIPTOR);
                    int taskState = getTaskState(parcel.readString());
                    parcel1.writeNoException();
                    parcel1.writeInt(taskState);
                    return true;

                case 3: // '\003'
                    parcel.enforceInterface(DESCRIPTOR);
                    List finishedTasks = getFinishedTasks();
                    parcel1.writeNoException();
                    parcel1.writeTypedList(finishedTasks);
                    return true;

                case 4: // '\004'
                    parcel.enforceInterface(DESCRIPTOR);
                    List downloadingTasks = getDownloadingTasks();
                    parcel1.writeNoException();
                    parcel1.writeTypedList(downloadingTasks);
                    return true;

                case 5: // '\005'
                    parcel.enforceInterface(DESCRIPTOR);
                    List allTasks = getAllTasks();
                    parcel1.writeNoException();
                    parcel1.writeTypedList(allTasks);
                    return true;

                case 6: // '\006'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask taskByUrl = getTaskByUrl(parcel.readString());
                    parcel1.writeNoException();
                    // Nullable parcelable reply: an int 1 followed by the object, or a lone int 0
                    // for null. The proxy's getTaskByUrl reads this same marker before calling
                    // CREATOR. Write flag 1 marks the object as a return value.
                    if (taskByUrl != null) {
                        parcel1.writeInt(1);
                        taskByUrl.writeToParcel(parcel1, 1);
                    } else {
                        parcel1.writeInt(0);
                    }
                    return true;

                case 7: // '\007'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask taskById = getTaskById(parcel.readInt());
                    parcel1.writeNoException();
                    if (taskById != null) {
                        parcel1.writeInt(1);
                        taskById.writeToParcel(parcel1, 1);
                    } else {
                        parcel1.writeInt(0);
                    }
                    return true;

                case 8: // '\b'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask newTask;
                    // Nullable parcelable argument: a nonzero marker means an ApkDownloadTask
                    // follows, and 0 means null. The implementation therefore must accept a null
                    // task. The same pattern repeats in cases 9, 15, 16 and 17.
                    if (parcel.readInt() != 0) {
                        newTask = ApkDownloadTask.CREATOR.createFromParcel(parcel);
                    } else {
                        newTask = null;
                    }
                    int insertResult = insertTask(newTask);
                    parcel1.writeNoException();
                    parcel1.writeInt(insertResult);
                    return true;

                case 9: // '\t'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask statusTask;
                    if (parcel.readInt() != 0) {
                        statusTask = ApkDownloadTask.CREATOR.createFromParcel(parcel);
                    } else {
                        statusTask = null;
                    }
                    int taskStatus = getTaskStatus(statusTask);
                    parcel1.writeNoException();
                    parcel1.writeInt(taskStatus);
                    return true;

                case 10: // '\n'
                    parcel.enforceInterface(DESCRIPTOR);
                    // The string is read before the int because the proxy's getTaskCode writes
                    // them in that order. Swapping the reads would misparse the parcel.
                    int taskCode = getTaskCode(parcel.readString(), parcel.readInt());
                    parcel1.writeNoException();
                    parcel1.writeInt(taskCode);
                    return true;

                case 11: // '\013'
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean resumed = resumeTask(parcel.readInt());
                    parcel1.writeNoException();
                    // Booleans travel as ints, with 1 for true and 0 for false. The proxy maps any
                    // nonzero value back to true.
                    parcel1.writeInt(resumed ? 1 : 0);
                    return true;

                case 12: // '\f'
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean cancelled = cancelTask(parcel.readInt());
                    parcel1.writeNoException();
                    parcel1.writeInt(cancelled ? 1 : 0);
                    return true;

                case 13: // '\r'
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean stateUpdated = updateStateByName(parcel.readString(), parcel.readInt());
                    parcel1.writeNoException();
                    parcel1.writeInt(stateUpdated ? 1 : 0);
                    return true;

                case 14: // '\016'
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean removedByUrl = removeTaskByUrl(parcel.readString());
                    parcel1.writeNoException();
                    parcel1.writeInt(removedByUrl ? 1 : 0);
                    return true;

                case 15: // '\017'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask pauseTarget;
                    if (parcel.readInt() != 0) {
                        pauseTarget = ApkDownloadTask.CREATOR.createFromParcel(parcel);
                    } else {
                        pauseTarget = null;
                    }
                    boolean paused = pauseTask(pauseTarget);
                    parcel1.writeNoException();
                    parcel1.writeInt(paused ? 1 : 0);
                    return true;

                case 16: // '\020'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask removeTarget;
                    if (parcel.readInt() != 0) {
                        removeTarget = ApkDownloadTask.CREATOR.createFromParcel(parcel);
                    } else {
                        removeTarget = null;
                    }
                    boolean removed = removeTask(removeTarget);
                    parcel1.writeNoException();
                    parcel1.writeInt(removed ? 1 : 0);
                    return true;

                case 17: // '\021'
                    parcel.enforceInterface(DESCRIPTOR);
                    ApkDownloadTask pausedTask;
                    if (parcel.readInt() != 0) {
                        pausedTask = ApkDownloadTask.CREATOR.createFromParcel(parcel);
                    } else {
                        pausedTask = null;
                    }
                    // A second int follows the optional task and carries the boolean argument. It
                    // has to be read after the task bytes, because the proxy writes the task
                    // first.
                    if (parcel.readInt() != 0) {
                        pausedFlag = flag;
                    }
                    boolean pausedSet = setTaskPaused(pausedTask, pausedFlag);
                    parcel1.writeNoException();
                    parcel1.writeInt(pausedSet ? 1 : 0);
                    return true;

                case 18: // '\022'
                    parcel.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the two ints and then the long
                    // are read in the same order updateProgress in the proxy writes them.
                    boolean progressUpdated = updateProgress(parcel.readInt(), parcel.readInt(), parcel.readLong());
                    parcel1.writeNoException();
                    parcel1.writeInt(progressUpdated ? 1 : 0);
                    return true;

                // This code is Binder's interface-descriptor query. It answers with DESCRIPTOR
                // without calling enforceInterface, since the caller is asking which interface
                // this is.
                case 1598968902: // '_NTF'
                    parcel1.writeString(DESCRIPTOR);
                    return true;
            }
            // Codes not listed above are handled by Binder. For an unrecognised code it returns
            // false, and the proxy's transact sees that as "not handled".
            return super.onTransact(i, parcel, parcel1, j);
        }

        private static final String DESCRIPTOR = "com..comm.plugin.apkmanager.IDownloadService";

        /**
         * Registers this object under DESCRIPTOR, so that asInterface in the same process returns
         * it directly instead of a proxy.
         */
        public DownloadServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Client-side proxy for a binder in another process. Each call obtains a request and a
         * reply Parcel and writes the token and the arguments. It then transacts with flags 0, a
         * two-way call that waits for the reply, and reads the result. Both parcels are recycled
         * in finally, which also runs after the early returns inside the try.
         */
        private static class DownloadServiceProxy implements DownloadService {

            @Override
            public int getTaskState(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try {
                    // The token must come first because onTransact calls enforceInterface before
                    // reading anything else.
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    // If transact returns true, or there is no default implementation, the reply
                    // is read. readException rethrows an exception that the remote side wrote.
                    // transact returns false only when the remote did not handle code 2. In that
                    // case, with a defaultImpl set, the call goes to defaultImpl instead.
                    if (remote.transact(2, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.readInt();
                    }
                    // defaultImpl receives the original arguments. The reply parcel is not read on
                    // this path.
                    i = DownloadServiceStub.getDefaultImpl().getTaskState(s);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public List<ApkDownloadTask> getAllTasks() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                List<ApkDownloadTask> list;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (remote.transact(5, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        // createTypedArrayList mirrors writeTypedList on the stub side. A null
                        // list sent by the service comes back as null, not as an empty list.
                        return parcel1.createTypedArrayList(ApkDownloadTask.CREATOR);
                    }

                    list = DownloadServiceStub.getDefaultImpl().getAllTasks();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return list;
            }

            @Override
            public List<ApkDownloadTask> getDownloadingTasks() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                List<ApkDownloadTask> list;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (remote.transact(4, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.createTypedArrayList(ApkDownloadTask.CREATOR);
                    }

                    list = DownloadServiceStub.getDefaultImpl().getDownloadingTasks();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return list;
            }

            @Override
            public int getTaskStatusByUrl(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    if (remote.transact(1, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.readInt();
                    }
                    i = DownloadServiceStub.getDefaultImpl().getTaskStatusByUrl(s);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            @Override
            public boolean resumeTask(int i) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    // The boolean methods test the same condition in negated form. They delegate
                    // only when transact returned false and a defaultImpl exists. Otherwise they
                    // read the reply as in the int methods.
                    if (!remote.transact(11, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().resumeTask(i);
                    } else {
                        parcel1.readException();
                        // Any nonzero int is taken as true. The stub writes only 1 or 0.
                        if (parcel1.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;

            }

            @Override
            public ApkDownloadTask getTaskById(int i) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                ApkDownloadTask task;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    if (remote.transact(7, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        // Zero means the service returned null. Otherwise an ApkDownloadTask is
                        // built from the rest of the reply.
                        if (parcel1.readInt() != 0) {
                            return ApkDownloadTask.CREATOR.createFromParcel(parcel1);
                        } else {
                            return null;
                        }

                    }

                    task = DownloadServiceStub.getDefaultImpl().getTaskById(i);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return task;
            }

            @Override
            public int getTaskCode(String s, int i) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int k;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    parcel.writeInt(i);
                    if (remote.transact(10, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.readInt();
                    }

                    k = DownloadServiceStub.getDefaultImpl().getTaskCode(s, i);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return k;
            }

            @Override
            public ApkDownloadTask getTaskByUrl(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                ApkDownloadTask task;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    if (remote.transact(6, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        if (parcel1.readInt() != 0) {
                            return ApkDownloadTask.CREATOR.createFromParcel(parcel1);
                        } else {
                            return null;
                        }

                    }

                    task = DownloadServiceStub.getDefaultImpl().getTaskByUrl(s);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return task;
            }

            @Override
            public int insertTask(ApkDownloadTask apkdownloadtask) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Writes the nullable-argument marker before the task. Write flag 0 marks this
                    // as an argument, not a return value. Passing null is allowed and reaches the
                    // service as null.
                    if (apkdownloadtask != null) {
                        parcel.writeInt(1);
                        apkdownloadtask.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (remote.transact(8, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.readInt();
                    }

                    i = DownloadServiceStub.getDefaultImpl().insertTask(apkdownloadtask);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            @Override
            public List<ApkDownloadTask> getFinishedTasks() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                List<ApkDownloadTask> list;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (remote.transact(3, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.createTypedArrayList(ApkDownloadTask.CREATOR);

                    }
                    list = DownloadServiceStub.getDefaultImpl().getFinishedTasks();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return list;

            }

            @Override
            public int getTaskStatus(ApkDownloadTask apkdownloadtask) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (apkdownloadtask != null) {
                        parcel.writeInt(1);
                        apkdownloadtask.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (remote.transact(9, parcel, parcel1, 0)
                            || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return parcel1.readInt();
                    }

                    i = DownloadServiceStub.getDefaultImpl().getTaskStatus(apkdownloadtask);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            @Override
            public boolean removeTaskByUrl(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    if (!remote.transact(14, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().removeTaskByUrl(s);
                    } else {
                        parcel1.readException();
                        // Any nonzero reply int gives true, and zero gives false.
                        int i = parcel1.readInt();
                        boolean result = false;
                        if (i != 0) {
                            result = true;
                        }
                        return result;
                    }

                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;


            }

            @Override
            public boolean updateStateByName(String s, int i) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    parcel.writeInt(i);
                    if (!remote.transact(13, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().updateStateByName(s, i);
                    } else {
                        parcel1.readException();
                        int value = parcel1.readInt();
                        boolean result = false;
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    }

                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            @Override
            public boolean pauseTask(ApkDownloadTask apkdownloadtask) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (apkdownloadtask != null) {
                        parcel.writeInt(1);
                        apkdownloadtask.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (!remote.transact(15, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().pauseTask(apkdownloadtask);
                    } else {
                        parcel1.readException();
                        if (parcel1.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            @Override
            public boolean removeTask(ApkDownloadTask apkdownloadtask) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (apkdownloadtask != null) {
                        parcel.writeInt(1);
                        apkdownloadtask.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (!remote.transact(16, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().removeTask(apkdownloadtask);
                    } else {
                        parcel1.readException();
                        if (parcel1.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            @Override
            public boolean cancelTask(int i) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    if (!remote.transact(12, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().cancelTask(i);
                    } else {
                        parcel1.readException();
                        if (parcel1.readInt() != 0) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            @Override
            public boolean setTaskPaused(ApkDownloadTask apkdownloadtask, boolean flag)
                    throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean delegated;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (apkdownloadtask != null) {
                        parcel.writeInt(1);
                        apkdownloadtask.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // The boolean goes after the optional task as 1 or 0. This matches case 17 in
                    // onTransact, which reads the task first and then this int.
                    parcel.writeInt(((flag) ? 1 : 0));
                    if (!remote.transact(17, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        delegated = DownloadServiceStub.getDefaultImpl().setTaskPaused(apkdownloadtask,
                                flag);
                    } else {
                        parcel1.readException();
                        int i = parcel1.readInt();
                        boolean result = false;
                        if (i != 0) {
                            result = true;
                        }
                        return result;
                    }

                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return delegated;
            }

            @Override
            public boolean updateProgress(int i, int j, long l) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The two ints and then the long must match the read order in case 18. A long
                    // takes 8 bytes in the parcel, so changing it to an int would shift every
                    // later read.
                    parcel.writeInt(i);
                    parcel.writeInt(j);
                    parcel.writeLong(l);
                    if (!remote.transact(18, parcel, parcel1, 0)
                            && DownloadServiceStub.getDefaultImpl() != null) {
                        flag = DownloadServiceStub.getDefaultImpl().updateProgress(i, j, l);
                    } else {
                        parcel1.readException();
                        int value = parcel1.readInt();
                        boolean result = false;
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            /**
             * Fallback used by every proxy method when the remote does not handle a transaction
             * code. It is null unless something assigns it, and in that case the reply parcel is
             * read as usual.
             */
            public static DownloadService defaultImpl;
            /**
             * The binder passed to asInterface. Every call is sent through it, and asBinder
             * returns it.
             */
            private IBinder remote;

            DownloadServiceProxy(IBinder ibinder) {
                remote = ibinder;
            }
        }

    }

}
