/*
 * Copies one file to another path on an AsyncTask background thread, then deletes the source if
 * the constructor asked for that. Any exception is caught and passed to DebugLog, and the task
 * returns null either way, so callers get no sign of failure.
 */
package app.ui;

import android.os.AsyncTask;

import com.utility.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopyTask extends AsyncTask<Void, Void, Void> {

    public final File sourceFile, destinationFile;

    public final boolean deleteAfter;

    public FileCopyTask(File source, File destination, boolean delete) {
        sourceFile = source;
        destinationFile = destination;
        deleteAfter = delete;
    }

    // 将文件源文件拷贝至目标路径，如果需要的话删除源文件
    @Override
    public final Void doInBackground(Void... voids) {
        final File source = sourceFile;

        try {
            // try-with-resources closes both streams even when reading or writing throws;
            // FileOutputStream creates the destination or overwrites its existing contents.
            try (InputStream inputStream = new FileInputStream(source);
                 OutputStream outStream = new FileOutputStream(destinationFile)) {

            byte[] buf = new byte[1024];
            int length;
            // Copies in chunks of up to 1024 bytes; read returns -1 at end of file, which stops
            // the loop.
            while ((length = inputStream.read(buf)) > 0) {
                outStream.write(buf, 0, length);
            }
            inputStream.close();
            outStream.close();
            }

            // Deletion is reached only when the copy block finished without throwing, so a failed
            // copy never removes the source.
            if (deleteAfter) {
                source.delete();
            }
        } catch (Exception ex) {
            DebugLog.loge(ex);
        }

        return null;
    }
}
