package app.cleaner.cache;

import java.util.List;

import app.injection.ServiceStateActionConsumer;

public final class InsertHashesAction extends h9.j_2 implements g9.l_2 {
    public final FileDownloadManager manager;

    public InsertHashesAction(FileDownloadManager downloadManager) {
        super(1);
        this.manager = downloadManager;
    }

    /**
     * Takes the parsed hash list and hands it to the batch insert of the manager's video hash DAO.
     * Failures go to InsertErrorLogger.
     */
    @Override
    public final Object m(Object obj) {
        List hashs = (List) obj;
        DaoHolder daoHolder = this.manager.database;

        f8.c_2 dbComp = daoHolder.videoHashDao.insertHashes(hashs);
        FileDownloadManager fileDownloadManager = this.manager;

        androidx.fragment.app.w0_2 function = new androidx.fragment.app.w0_2(9, fileDownloadManager);
        y7.a_2 single = new f8.b_2(dbComp, function);

        z7.a_2 scheduler = this.manager.scheduler;
        y2.j_2 consumer = new y2.j_2(9);

        InsertErrorLogger insertErrorLogger = InsertErrorLogger.INSTANCE;
        ServiceStateActionConsumer onError = new ServiceStateActionConsumer(insertErrorLogger, 3);
        e8.c_2 subscribeWith = new e8.c_2(consumer, onError);
        single.a(subscribeWith);
        // The subscriber goes to the manager's scheduler only after single.a has received it.
        p3.a_2.T(scheduler, subscribeWith);
        return u8.j_2.a;
    }
}
