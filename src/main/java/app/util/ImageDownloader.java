/*
 * Downloads an image URL into a file on external storage, either as a blocking call or wrapped in
 * an RxJava Flowable that emits the file once. The file name is the MD5 of the URL followed by the
 * URL's text from its last dot. The same URL therefore always maps to the same file, and a second
 * download overwrites it.
 */
package app.util;

import android.accounts.NetworkErrorException;
import android.os.Environment;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloader {

    /**
     * Returns null on any exception and also when the server does not answer HTTP 200, because
     * file is assigned only on that path.
     */
    public static File downloadImage(String imageUrl) {
        File file = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                conn.getContentLength();
                InputStream inputStream = conn.getInputStream();

                File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                // The public DCIM directory is used when it exists; otherwise a folder named IMAGE
                // under AppConfig.SAVE_DIR is used and created below if missing. A URL with no dot
                // makes substring(-1) throw, and the catch turns that into a null result.
                if(imageDir != null && imageDir.exists() && imageDir.isDirectory())
                    file = new File(imageDir, Md5Util.md5(imageUrl) + imageUrl.substring(imageUrl.lastIndexOf("."), imageUrl.length()));
                else
                    file = new File(AppConfig.SAVE_DIR+ File.separator +"IMAGE", Md5Util.md5(imageUrl) + imageUrl.substring(imageUrl.lastIndexOf("."), imageUrl.length()));

                if(!file.getParentFile().exists())
                    file.getParentFile().mkdirs();

                FileOutputStream outputStream = new FileOutputStream(
                        file);

                byte buf[]=new byte[1024];
                if (inputStream != null) {
                    int byteNum = 0;
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    while ((byteNum=inputStream.read(buf))!=-1) {
                        outputStream.write(buf, 0, byteNum);
                    }
                    outputStream.flush();
                    inputStream.close();
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
            file = null;
        }
        return file;
    }

    /**
     * BUFFER backpressure is used. When the file is null, the thrown exception is caught below,
     * printed and passed on as the error.
     */
    public static Flowable<File> downloadImageObservable(final String imageUrl){

        // The download runs on the thread that subscribes, so callers move it off the main thread
        // with subscribeOn, for example through RxSchedulers.ioToMainTransformer.
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                try {
                    File file = downloadImage(imageUrl);

                    if (file != null) {
                        emitter.onNext(file);
                        emitter.onComplete();
                    } else {
                        // A null download is turned into an error, so subscribers get onError
                        // rather than a completion with no item.
                        throw new NetworkErrorException("file download error");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    emitter.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
