/*
 * Moves gallery media into an encrypted private store and back, lists what the store holds,
 * deletes it and builds preview bitmaps, all through one lazily created singleton. Encrypting an
 * item resolves its original file (downloading cloud items and blocking until done), streams it
 * through the cryptor into the camera folder, registers it in the private media provider and the
 * local privacy table, then removes it from the library and disk; decrypting runs the reverse. Rx
 * methods subscribe on one shared single-thread executor, so listing, encrypting, decrypting and
 * deleting run one at a time. Batch methods post progress and cancel toasts to a dialog through a
 * Handler.
 */
package lorriren.component.privacy.model;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.app.AmigoProgressDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.base.R;
import lorriren.component.privacy.port.PrivacyImageInterceptor;
import lorriren.component.privacy.util.PrivacyHelper;
import lorriren.download.DownloadEntry;
import lorriren.download.DownloadException;
import lorriren.download.DownloadKit;
import lorriren.download.DownloadRequest;
import lorriren.download.SimpleDownloadListener;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.model.data.TriggerReason;
import lorriren.model.db.gionee.GioneeDb;
import lorriren.model.db.gionee.PrivacyMediaTable;
import lorriren.model.media.MediaExtension;
import lorriren.model.privacy.PrivacyMediaStore;
import lorriren.model.util.MediaUtils;
import lorriren.presentation.BeanManager;
import lorriren.presentation.bean.ThumbnailManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.preview.utils.SyncBitmapRegionDecoder;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;
import lorriren.util.blockingop.Result;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import solid.exif.ExifInterface;
import solid.infrastructure.AbsBean;
import solid.infrastructure.NetworkMonitor;
import solid.io.CopyFile;
import solid.media.VideoUtils;
import solid.profiler.Profilers;
import solid.util.FilePathHelper;
import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;
import solid.util.MediaStoreUtils;
import solid.util.PathUtils;
import solid.util.ToastUtils;

/**
 * Singleton whose executor, cryptor holder, database handles and interceptor list are shared by
 * all callers; the static image projection is widened once, in the constructor.
 */
public class PrivacyModel extends AbsBean {
	/**
	 * Lazily creates the singleton under the class lock; the first caller also pays for the
	 * constructor's directory setup and projection extension, on its own thread.
	 */
	public static synchronized PrivacyModel getInstance() {
		if (sInstance == null) {
			sInstance = new PrivacyModel();
		}
		return sInstance;
	}

	/**
	 * Creates the visible camera folder and the hidden preview and thumbnail tree under ROOT_DIR,
	 * then chmods each level parent first. Failures are only logged and nothing is returned, so
	 * callers carry on even when a directory stays inaccessible; it runs again before each listing
	 * and batch encrypt, re-creating folders removed in between.
	 */
	public void makeSureDirs() {

		// make sure the privacy directories exist and are accessible
		FileUtils.makeSurePath(ROOT_DIR + "/DCIM");
		FileUtils.makeSurePath(ROOT_DIR + "/DCIM/Camera");

		boolean succ = FileUtils.chmodTo777("DCIM", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed");
		}
		succ = FileUtils.chmodTo777("DCIM/Camera", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed");
		}

		// Because DIR_PREVIEW and DIR_THUMB start with /privacy/, these calls produce
		// .data/gallery/privacy/preview/ and .data/gallery/privacy/thumb/, the relative paths
		// chmodded below.
		FileUtils.makeSurePath(ROOT_DIR + "/.data/gallery");
		FileUtils.makeSurePath(ROOT_DIR + "/.data/gallery" + DIR_PREVIEW);
		FileUtils.makeSurePath(ROOT_DIR + "/.data/gallery" + DIR_THUMB);

		succ = FileUtils.chmodTo777(".data", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed ");
		}

		succ = FileUtils.chmodTo777(".data/gallery", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed ");
		}

		succ = FileUtils.chmodTo777(".data/gallery/privacy", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed ");
		}

		succ=FileUtils.chmodTo777(".data/gallery/privacy/preview/", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed ");
		}

		succ=FileUtils.chmodTo777(".data/gallery/privacy/thumb/", ROOT_DIR);
		if (!succ) {
			L.d(TAG, "chmod privacy path failed ");
		}

	}

	/**
	 * Every file operation in this class goes through this same cryptor holder, for its stream
	 * wrappers, root dir and camera dir.
	 */
	public IFileCrypt getCryptor() {
		return cryptor.get();
	}

	@SuppressLint("DefaultLocale")
	public Observable<List<PrivacyMedia>> getPrivacyMedias(final Context context) {
		// The callable runs once per subscription on the shared executor, so a listing waits
		// behind any encrypt or decrypt batch already running; it returns all images and videos
		// sorted by generated time.
		return Observable.fromCallable(
				new Callable<List<PrivacyMedia>>() {

					@Override
					public List<PrivacyMedia> call() throws Exception {
						makeSureDirs();
						return getFromSource(context);
					}
				}).subscribeOn(Schedulers.from(singleThreadExecutor));
	}

	public Observable<List<PrivacyMedia>> getPrivacyMediaByExternal(final Context context,
	                                                                final boolean fromFileManager,
	                                                                final boolean imageOnly,
	                                                                final List<String> filterDirs) {

		// Passes the file-manager, image-only and directory filters to getFromSource; a null
		// filterDirs keeps every non-hidden directory, while an empty list keeps none.
		return Observable.fromCallable(
				new Callable<List<PrivacyMedia>>() {

					@Override
					public List<PrivacyMedia> call() throws Exception {
						makeSureDirs();
						return getFromSource(context, fromFileManager, imageOnly, filterDirs);
					}
				}).subscribeOn(Schedulers.from(singleThreadExecutor));
	}

	public Observable<PrivacyMedia> getAsync(final long mediaId) {
		// No subscribeOn here, so the table lookup runs on whichever thread subscribes; get below
		// does the same lookup synchronously.
		return Observable.fromCallable(
				new Callable<PrivacyMedia>() {
					@Override
					public PrivacyMedia call() throws Exception {
						return privacyMediaTable.findPrivacyMedia(gioneeDb.getDb(), mediaId);
					}
				}
		);
	}

	public PrivacyMedia get(long mediaId) {
		return privacyMediaTable.findPrivacyMedia(gioneeDb.getDb(), mediaId);
	}

	public Observable<Result<PrivacyMedia>> encrypt(final Context context, final Media media) {
		// Emits exactly one Result and completes; failures are reported inside the Result, not
		// through onError. The subscriber is handed down so unsubscribing stops the file copy
		// between buffers.
		return Observable.create(new Observable.OnSubscribe<Result<PrivacyMedia>>() {

			@Override
			public void call(Subscriber<? super Result<PrivacyMedia>> subscriber) {

				subscriber.onNext(encrypt(context, media, true, subscriber));
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.from(singleThreadExecutor));
	}

	public boolean encrypt(Operator operator, final Activity activity, final List<Media> medias,
	                       OperationListener... listeners) {
		L.i(TAG, "do encrypt:%s", medias.size());
		// Returns false only here, after opening the dial settings screen; every other path
		// returns true, even when nothing starts because the network is off or the user cancels
		// the dialog.
		boolean isDialCodeOpen = EncryptSpaceUtil.isDialcodeOpen(activity.getContentResolver());
		if (!isDialCodeOpen){
			EncryptSpaceUtil.startDialSettingInterface(activity);
			return false;
		}
		boolean has3GCloudMedia = false;
		// Stops at the first cloud item whose original state is not 1; one such item is enough to
		// require network.
		for (Media item : medias) {
			if (item instanceof CloudMedia) {
				int state = MediaLoader.getOriginalState(item);
				// 1: original already downloaded
				if (state != 1) {
					has3GCloudMedia = true;
					break;
				}
			}
		}
		if (has3GCloudMedia) {
			L.i(TAG, "needDownload!");
			String string;
			if (areMediaListElementAllPhoto(medias)) {
				string = activity.getString(R.string.encrypt_data_notity_msg_photo);
			} else {
				string = activity.getString(R.string.encrypt_data_notity_msg);
			}
			final NetworkMonitor networkMonitor =
					(NetworkMonitor) BeanManager.getInstance().get("network_monitor");
			if (networkMonitor.isOn()) {
				boolean needToast = false;
				// Connected but not on Wi-Fi: ask before downloading over mobile data. The cancel
				// button does nothing, so no operation starts.
				if (!networkMonitor.isWifi()) {
					needToast = true;
				}
				if (needToast) {
					//3G的情况下，提示
					final String finalStr = string;
					new AmigoAlertDialog.Builder(activity)
							.setMessage(finalStr)
							.setTitle(activity.getString(R.string.data_notify))
							.setPositiveButton(R.string.confirm_continue,new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									startEncryptOp(operator, activity, medias, listeners);
								}
							})
							.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							})
							.create().show();
				} else {
					// On Wi-Fi the operation starts without asking.
					startEncryptOp(operator, activity, medias, listeners);
				}

			} else {
				// Offline with downloads needed: only a toast is shown and no operation starts.
				ToastUtils.show(activity, R.string.network_bad_info);
			}
		} else {
			//能走到此处，表示所有的云媒体已经都有本地缓存了
			startEncryptOp(operator, activity, medias, listeners);
		}
		return true;
	}

	public void decrypt(Operator operator, final Activity activity, final List<Media> medias,
	                    OperationListener... listeners) {
		// Builds a progress dialog reading 0 of n, attaches the non-null listeners and then a
		// wake-lock listener, and hands a DecryptOperation to the operator. A single item makes
		// the dialog non-cancelable, so back cannot interrupt it; with several items it stays
		// cancelable.
		AmigoProgressDialog progressDialog = new AmigoProgressDialog(activity);
		progressDialog.setTitle(R.string.gionee_decrypt);
		progressDialog.setMessage(activity.getResources().getString(R.string.gionee_decrypting, 0,
				medias.size()));
		progressDialog.setCanceledOnTouchOutside(false);
		if (medias.size() == 1) {
			progressDialog.setCancelable(false);
		}
		DecryptOperation op = new DecryptOperation(activity, medias, progressDialog);
		for (OperationListener listener : listeners) {
			if (listener != null) {
				op.addListener(listener);
			}
		}
		op.addListener(new WakeLockListener(activity));
		operator.startOperation(op);
	}

	/**
	 * Encrypts one item in a set order: resolve the original, encrypt into the camera dir, chmod,
	 * build the PrivacyMedia, insert into the private provider, insert into the privacy table,
	 * remove from the library, delete the original file. Each step returns early with its own
	 * error code, and the two removal steps roll back the provider and table rows before them. The
	 * original is deleted last so it survives any earlier failure.
	 */
	public Result<PrivacyMedia> encrypt(Context context, Media media, final boolean makeSureDirs,
	                                    Subscriber sub) {
		final Result<PrivacyMedia> ret = new Result<>();

		if (makeSureDirs) {
			makeSureDirs();
		}

		L.i(TAG, "original media,key:%s", media.getKey().toString());
		Result<File> originalResult = original(context, media);
		// original() reports system media with error 1
		if (originalResult.error == ERR_GET_ORIGINAL_FAIL) {
			L.e(TAG, "system resource");
			ret.msg = originalResult.msg;
			ret.error = ERR_SYSTEM_RESOURCE;
			return ret;
		}
		// Any other original() failure (2 for a failed or interrupted download, 3 for an
		// unsupported type) collapses to ERR_GET_ORIGINAL_FAIL; a failed cloud download arrives as
		// 2 and leaves as 1.
		if (originalResult.error > 0) {
			L.e(TAG, "get original fail");
			ret.msg = originalResult.msg;
			ret.error = ERR_GET_ORIGINAL_FAIL;
			return ret;
		}

		File original = originalResult.data;
		// delete is false, so the copy leaves the source in place; the original is removed only at
		// the end, after the database steps succeed.
		Result<File> cryptResult = encryptFile(original, media.isVideo(), cryptor.get().encryptCameraDir(), false, sub);
		if (cryptResult.error > 0) {
			L.e(TAG, "encrypt file error");
			ret.msg = cryptResult.msg;
			// Missing source: the library entry is still removed through delete(media), and when
			// encryptFile handed back the missing File a PrivacyMedia with null paths is attached.
			// An interrupted or failed copy lands in the else branch as ERR_ENCRYPT_FILE_FAIL.
			if (cryptResult.error == ERR_FILE_NOT_EXIST) {
				ret.error = ERR_FILE_NOT_EXIST;
				if (cryptResult.data != null) {
					if (media instanceof LocalMedia) {
						ret.data = PrivacyMedia.fromLocalMedia((LocalMedia) media, null, null, null);
					} else {
						ret.data = PrivacyMedia.fromCloudMedia((CloudMedia) media, null, null, null, null);
					}
				}
				delete(media);
			} else {
				ret.error = ERR_ENCRYPT_FILE_FAIL;
			}
			return ret;
		}

		boolean succ = FileUtils.chmodTo777(cryptResult.data);
		if (!succ) {
			L.e(TAG, "cannot chmod777");
			ret.msg = "修改文件权限失败";
			ret.error = ERR_CHMOD_FAIL;
			return ret;
		}

		// Thumbnail and preview names follow the encrypted file's name, and each path goes through
		// FileUtils.resolveExist, as the encrypted target does in encryptFile when its name
		// already exists.
		String thumbPath = cryptor.get().rootDir() + DIR_THUMB + "/" + cryptResult.data.getName();
		File thumbFile = new File(thumbPath);
		thumbFile = FileUtils.resolveExist(thumbFile);

		String previewPath = cryptor.get().rootDir() + DIR_PREVIEW + "/" + cryptResult.data.getName();
		File previewFile = new File(previewPath);
		previewFile = FileUtils.resolveExist(previewFile);

		PrivacyMedia pm = newMedia(media, cryptResult.data.getAbsolutePath(),
				original.getAbsolutePath(), thumbFile.getAbsolutePath(), previewFile.getAbsolutePath());

		// newMedia returns null when the media is neither LocalMedia nor CloudMedia.
		if (pm == null) {
			L.e(TAG, "cannot create new privacyMedia");
			ret.error = ERR_NEW_MEDIA_FAIL;
			ret.msg = "创建私密照片失败";
			return ret;
		}

		// On success this sets pm.localId from the provider's new row, so it must run before the
		// table insert and before any rollback that deletes by that id.
		if (!insertMediaToPrivateMediaProvider(pm)) {
			L.e(TAG, "cannot insert to Private MediaProvider");
			ret.error = ERR_INSERT_PROVIDER_FAIL;
			ret.msg = "插入私密数据库失败";
			return ret;
		}

		// The table insert result is not checked; the rollbacks below delete this row by
		// pm.localId.
		privacyMediaTable.insert(gioneeDb.getDb(), pm);
		// delete(media) removes the item from the library and then its gallery preview and
		// thumbnail; a false from any of these rolls back both inserts.
		if (!delete(media)) {
			L.e(TAG, "delete local media failed");

			// try to recover failed situation
			// 1. remove from private provider
			removeMediaFromPrivateMediaProvider(pm);
			// 2. remove from local privacy db
			privacyMediaTable.deleteById(gioneeDb.getDb(), pm.localId);

			ret.msg = "删除原图数据失败";
			ret.error = ERR_DELETE_MEDIA;
			return ret;
		}
		// exists() is checked first because removing a local item from the library may already
		// have removed the file, which is not a failure here.
		if (original.exists() && !original.delete()) {
			L.e(TAG, "delete local file failed");

			// try to recover failed situation
			// 1. remove from private provider
			removeMediaFromPrivateMediaProvider(pm);
			// 2. remove from local privacy db
			privacyMediaTable.deleteById(gioneeDb.getDb(), pm.localId);

			ret.msg = "删除原始本地文件失败";
			ret.error = ERR_DELETE_ORIGINAL_FILE;
			return ret;
		}

		// Emitted on the executor thread, and only after every step succeeded.
		privacyMediaAddedEvent.onNext(pm);
		ret.data = pm;

		return ret;
	}

	/**
	 * Encrypts a batch on the executor. Cloud items whose original state is not 1 are downloaded
	 * one by one, then encrypted if every download succeeded; items that already have an original
	 * are encrypted afterwards regardless. Example: 2 cloud downloads and 3 local items show
	 * downloads 1 and 2 of 2, then encrypting 1 and 2 of 5, then 3 to 5 of 5, because the local
	 * count starts from encryptedCnt.
	 */
	public Observable<EncryptResult> encrypt(final Context context, final List<Media> medias,
	                                         final AmigoProgressDialog dialog) {
		L.i(TAG, "start encrypt operation:%s", medias.size());
		// new Handler() binds to the Looper of the calling thread and throws on a thread without
		// one, so call this from the main thread for dialog updates to land there.
		final Handler myHanlder = getUIHandler(dialog);

		return Observable.create(new Observable.OnSubscribe<EncryptResult>() {

			@Override
			public void call(Subscriber<? super EncryptResult> subscriber) {
				makeSureDirs();
				int cnt = 0;
				int encryptedCnt = 0; //已经加密的云媒体个数
				final EncryptResult tRet = new EncryptResult();

				//私有云媒体可能还没有下载下来，所以我们这里先将云媒体分开
				List<Media> hasOriginalMedias = new ArrayList<>();
				List<Media> needDownLoadMedias = new ArrayList<>();
				for (Media media : medias) {
					if (media instanceof LocalMedia) {
						//本地媒体直接加密
						hasOriginalMedias.add(media);
					} else if (media instanceof CloudMedia) {
						int state = MediaLoader.getOriginalState(media);
						// 1: original already downloaded
						if (state == 1) {
							//已经有缓存的云媒体，直接加密
							hasOriginalMedias.add(media);
						} else {
							//其他未下载的云媒体
							needDownLoadMedias.add(media);
						}
					}
				}

				// Without network these items are skipped with ERR_NO_NETWORK, but the items that
				// already have an original are still encrypted below.
				if (needDownLoadMedias.size() > 0) {
					L.i(TAG, "has cloudMedias,size:%s", needDownLoadMedias.size());
					NetworkMonitor networkMonitor =
							(NetworkMonitor) BeanManager.getInstance().get("network_monitor");
					if (networkMonitor.isOn()) {
						cnt = 0;
						for (Media media : needDownLoadMedias) {
							if (subscriber.isUnsubscribed()) {
								//用户取消了下载过程
								L.w(TAG,
										"cancel download action because unsubscribed,index:%s", cnt);
								break;
							} else {
								cnt++;
								Message msg = Message.obtain(myHanlder, DIALOG_MSG, context
										.getString(R.string.downloading_cloud_media, cnt,
												needDownLoadMedias.size()));
								myHanlder.sendMessage(msg);
								//开始下载
								L.i(TAG, "original cloudMedia index:%s", cnt);
								// The downloaded File is discarded; each encrypt call below
								// resolves the original again through original(). A failure is
								// recorded but later downloads still run.
								Result<File> originalResult = original(context, media);
								if (originalResult.error > 0) {
									tRet.error = originalResult.error;
									tRet.msg = context.getString(R.string.download_cloud_media_failed);
								}
							}
						}
						//这里表示所有的缓存已经下载完毕
						if (tRet.error == 0) {
							cnt = 0;
							for (Media media : needDownLoadMedias) {
								if (subscriber.isUnsubscribed()) {
									L.w(TAG,
											"cancel encrypt action because unsubscribed,index:%s",
											cnt);
									break;
								} else {
									cnt++;
									Message msg = Message.obtain(myHanlder, DIALOG_MSG, context
											.getString(R.string.gionee_encrypting, cnt,
													medias.size()));
									myHanlder.sendMessage(msg);

									L.i(TAG, "encrypt cloudMedia index:%s", cnt);
									Result<PrivacyMedia> retSingle =
											encrypt(context, media, false, subscriber);
									// A system item sets ERR_SYSTEM_RESOURCE and its message, but
									// the next check also matches because 7 is above 0, so
									// tRet.error ends as ERR_GENERAL while the system-media
									// message stays.
									if (retSingle.error == ERR_SYSTEM_RESOURCE) {
										tRet.error = ERR_SYSTEM_RESOURCE;
										tRet.msg = context.getString(R.string.encrypt_system_media_failed);
									}
									if (retSingle.error > 0) {
										//有失败，记录下错误，继续进行后面的操作
										tRet.error = ERR_GENERAL;
									}
									tRet.results.add(retSingle);
									encryptedCnt++;
								}
							}
						}
					} else {
						L.w(TAG, "no network!");
						tRet.error = ERR_NO_NETWORK;
						tRet.msg = context.getString(R.string.network_bad_info);
					}
				}

				//对于加密来说，处理本地媒体比较简单
				if (hasOriginalMedias.size() > 0) {
					//处理本地媒体
					cnt = encryptedCnt;
					for (Media hasOriginal : hasOriginalMedias) {
						if (subscriber.isUnsubscribed()) {
							break;
						} else {
							cnt++;
							Message msg = Message.obtain(myHanlder, DIALOG_MSG, context
									.getString(R.string.gionee_encrypting, cnt, medias.size()));
							myHanlder.sendMessage(msg);
							// Failures here stay inside results; this loop never changes
							// tRet.error.
							Result<PrivacyMedia> retSingle = encrypt(context, hasOriginal, false, subscriber);
							tRet.results.add(retSingle);
						}
					}
				}

				// On cancel the subscriber gets onCompleted without onNext; the outcome reaches
				// the user only as a toast counting the results with error 0.
				if (subscriber.isUnsubscribed()) {
					//被取消
					L.w(TAG, "show cancel toast because of unsubscribed");
					String msg = dialog.getContext().getString(R.string.encrypt_cancelled);
					// How much to encrypt successfully
					int success = 0;
					for (Result<PrivacyMedia> r : tRet.results) {
						if (r.error == 0) {
							success++;
						}
					}
					//至少处理了一个加密的媒体
					if (success > 0) {
						String encryptCancelledCount;
						// An all-photo list picks the photo wording of the count text; any video
						// picks the general one.
						if (areMediaListElementAllPhoto(medias)) {
							encryptCancelledCount = dialog.getContext()
									.getString(R.string.encrypt_cancelled_count_photo, success);
						} else {
							encryptCancelledCount = dialog.getContext()
									.getString(R.string.encrypt_cancelled_count, success);
						}
						msg += encryptCancelledCount;
					}

					Message msgData = Message.obtain(myHanlder, TOAST_MSG, msg);
					myHanlder.sendMessage(msgData);
					subscriber.onCompleted();

				} else {
					subscriber.onNext(tRet);
					subscriber.onCompleted();
				}

			}
		}).subscribeOn(Schedulers.from(singleThreadExecutor));

	}

	// should call on background thread
	public Result<Long> decrypt(PrivacyMedia pm, Subscriber sub) {
		// Caches go first, then the encrypted file is copied to the path PrivacyHelper picks, then
		// the records are updated. A copy error or interruption returns ERR_DELETE_PRIVACY_FILE
		// with the records left as they were. A missing encrypted file makes decryptFile return
		// error 0 and null data; the records are then dropped without re-inserting anything and
		// the call still succeeds with the localId.
		final Result<Long> ret = new Result<>();

		L.i(TAG, "delete cache");
		boolean succ = deleteCache(pm);
		if (!succ) {
			L.w(TAG, "delete cache failed");
			ret.msg = "删除缓存文件失败";
			ret.error = ERR_DELETE_PRIVACY_CACHE;
			return ret;
		}

		L.i(TAG, "decrypt PrivacyMedia: %s", pm.localId);
		File encryptFile = new File(pm.localPath);
		String unecPath = PrivacyHelper.getDecryptDstPath(privacyMediaTable, gioneeDb.getDb(), pm);
		Result<File> decryRet = decryptFile(encryptFile, unecPath, pm.isVideo(), false, sub);
		if (decryRet.error != 0) {
			L.e(TAG, "decrypt failed!");
			ret.msg = "解密文件失败";
			ret.error = ERR_DELETE_PRIVACY_FILE;
			return ret;
		}

		if (decryRet.data != null) {
			// Set before removeFromDb because, with insert true, it rebuilds a LocalMedia from
			// this pm for the media store.
			pm.originalLocalPath = decryRet.data.getAbsolutePath();
			L.i(TAG, "removeFromDb true");
			succ = removeFromDb(pm, true);
			if (!succ) {
				L.e(TAG, "removeFromDb failed!");
				ret.error = ERR_DELETE_DB;
				ret.msg = "删除数据库失败";
				return ret;
			}
		} else {
			L.w(TAG, "removeFromDb false");
			boolean removeFromDb = removeFromDb(pm, false);
			if (!removeFromDb) {
				L.e(TAG, "removeFromPrivacy DB Failed,doing force refresh");
			}
		}

		ret.data = pm.localId;
		return ret;
	}

	public boolean delete(PrivacyMedia pm) {
		// If an existing cache file cannot be deleted, the provider and table rows are kept and
		// false is returned; otherwise the rows are removed without re-inserting anything into the
		// media store.
		boolean chk = deleteCache(pm);
		if (!chk) {
			return false;
		}

		return removeFromDb(pm, false);
	}

	public void delete(Operator operator, final Activity activity, final List<Media> medias,
	                   final OperationListener<DeleteResult> l) {

		// Asks for confirmation, with a singular or counted title, before building the progress
		// dialog and starting a DeleteOperation; the cancel button starts nothing.
		new AmigoAlertDialog.Builder(activity)
				.setTitle(medias.size() == 1 ? activity.getString(R.string.recycle_photo_single)
						: activity.getString(R.string.recycle_multiple_photo, medias.size()))
				.setMessage(R.string.delete_encrypted_medias)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {

						AmigoProgressDialog progressDialog = new AmigoProgressDialog(activity);
						progressDialog.setTitle(R.string.delete);
						progressDialog
								.setMessage(activity.getResources().getString(R.string.gionee_deleting,
										0, medias.size()));
						progressDialog.setCanceledOnTouchOutside(false);
						DeleteOperation op = new DeleteOperation(activity, medias, progressDialog);
						op.addListener(l);
						op.addListener(new WakeLockListener(activity));
						operator.startOperation(op);
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.show();
	}

	public Observable<DeleteResult> delete(final List<Media> pms, final AmigoProgressDialog dialog) {
		// Deletes a batch on the executor. Every item is cast to PrivacyMedia, so the list may
		// hold nothing else. Progress is posted only after a successful item, so with failures the
		// dialog can skip numbers, for example 1 then 3 of 3 when the second fails. On cancel the
		// toast is posted and no result is emitted.
		final Handler myHandler = getUIHandler(dialog);

		return Observable.create(new Observable.OnSubscribe<DeleteResult>() {

			@Override
			public void call(Subscriber<? super DeleteResult> subscriber) {
				int cnt = 0;
				DeleteResult tRet = new DeleteResult();

				for (Media pm : pms) {
					if (subscriber.isUnsubscribed()) {
						break;
					} else {
						cnt++;
						Result<Void> ret = new Result<>();
						boolean succ = delete((PrivacyMedia) pm);
						if (succ) {
							Message msg = Message.obtain(myHandler, DIALOG_MSG, dialog.getContext()
									.getString(R.string.gionee_deleting, cnt, pms.size()));
							myHandler.sendMessage(msg);
						} else {
							ret.error = ERR_DELETE_PRIVACY_FILE;
							ret.msg = "删除加密照片失败";
						}
						tRet.results.add(ret);
					}
				}

				if (subscriber.isUnsubscribed()) {
					String msg = dialog.getContext().getString(R.string.delete_cancelled);
					// How many were deleted successfully
					int success = 0;
					for (Result<Void> r : tRet.results) {
						if (r.error == 0) {
							success++;
						}
					}

					if (success > 0) {
						if (areMediaListElementAllPhoto(pms)) {
							msg += dialog.getContext().getString(R.string.delete_cancelled_count_photo,
									success);
						} else {
							msg += dialog.getContext().getString(R.string.delete_cancelled_count,
									success);
						}
					}

					Message msgData = Message.obtain(myHandler, TOAST_MSG, msg);
					myHandler.sendMessage(msgData);
				} else {

					subscriber.onNext(tRet);
					subscriber.onCompleted();
				}

			}
		}).subscribeOn(Schedulers.from(singleThreadExecutor));
	}

	public Observable<DecryptResult> decrypt(final List<Media> pm, final AmigoProgressDialog dialog) {
		final Handler myHandler = getUIHandler(dialog);
		// Region decoding is switched off when this Observable is built, on the calling thread,
		// and back on at the end of the executor run.
		SyncBitmapRegionDecoder.isRegionDecodingEnable = false;
		return Observable.create(new Observable.OnSubscribe<DecryptResult>() {
			@Override
			public void call(Subscriber<? super DecryptResult> subscriber) {
				DecryptResult tRet = new DecryptResult();
				int cnt = 0;
				// Items that are not PrivacyMedia are skipped without a result, yet still counted
				// in the n of the progress text.
				for (Media media : pm) {
					if (media instanceof PrivacyMedia) {
						if (subscriber.isUnsubscribed()) {
							break;
						} else {
							cnt++;
							L.i(TAG, "is privacy media:%s", media);
							tRet.results.add(decrypt((PrivacyMedia) media, subscriber));
							Message msg = Message.obtain(myHandler, DIALOG_MSG, dialog.getContext()
									.getString(R.string.gionee_decrypting, cnt, pm.size()));
							myHandler.sendMessage(msg);
						}
					}
				}

				// Same cancel handling as the batch encrypt: a toast with the count of results
				// with error 0, then onCompleted without a result.
				if (subscriber.isUnsubscribed()) {
					L.i(TAG, "unSubscribed,cancel decrypt!");
					String msg = dialog.getContext().getString(R.string.decrypt_cancelled);
					// How many were decrypted successfully
					int success = 0;
					for (Result<Long> r : tRet.results) {
						if (r.error == 0) {
							success++;
						}
					}
					if (success > 0) {
						if (areMediaListElementAllPhoto(pm)) {
							msg += dialog.getContext().getString(R.string.decrypt_cancelled_count_photo,
									success);
						} else {
							msg += dialog.getContext().getString(R.string.decrypt_cancelled_count,
									success);
						}
					}
					Message msgData = Message.obtain(myHandler, TOAST_MSG, msg);
					myHandler.sendMessage(msgData);
					subscriber.onCompleted();
				} else {
					L.i(TAG, "send decrypt result!");
					subscriber.onNext(tRet);
					subscriber.onCompleted();
				}

				SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
			}
		}).subscribeOn(Schedulers.from(singleThreadExecutor));
	}

	// should call on background thread
	public Observable<Bitmap> preview(final Context context, final PrivacyMedia media) {
		// Observable.just does no thread switching, so the map runs on the subscribing thread;
		// Glide's submit().get() blocks that thread until the bitmap is ready.
		return Observable.just(media)
				.map(new Func1<PrivacyMedia, Bitmap>() {
					@Override
					public Bitmap call(PrivacyMedia m) {
						Bitmap bitmap = null;
						File f = new File(m.previewPath);
						// The length check matters: the FileOutputStream below creates the cache
						// file before decoding, so a failed attempt leaves an empty file that the
						// next call treats as a miss and retries.
						if (f.exists() && f.length() > 0) // use cache
						{
							// the cache is a plain JPEG, as the preview decoder job writes it
							bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
						} else { // fallback
							FileOutputStream out = null;

							try {
								out = new FileOutputStream(f);

								if (media.isVideo()) {
									bitmap =
											VideoUtils.extractThumbFromFilePath(m.localPath);
									bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
								} else {
									// Images are scaled by Glide to fit inside 1080 by 1080 pixels
									// keeping their aspect ratio, then written as JPEG at quality
									// 100, which becomes the cache for later calls.
									final int size = 1080;
									RequestOptions options =
											new RequestOptions().override(size).fitCenter();
									bitmap = Glide.with(context)
											.asBitmap()
											.load(m.localPath)
											.apply(options)
											.submit()
											.get();
									bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
								}
							} catch (InterruptedException e) {
								e.printStackTrace();
							} catch (ExecutionException e) {
								e.printStackTrace();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} finally {
								IOUtils.close(out);
							}
						}
						return bitmap;
					}
				})
				.onErrorReturn(new Func1<Throwable, Bitmap>() {
					@Override
					public Bitmap call(Throwable throwable) {
						return null;
					}
				});
	}

	/**
	 * Resolves a file or content Uri to a path, then scans the private image list for an entry
	 * with exactly that localPath. Videos are not loaded, so a video Uri yields null, as do other
	 * schemes and content queries with no row.
	 */
	public PrivacyMedia loadPrivacyMediaFromUri(Uri originalUri) {
		String currentPath = null;
		ContentResolver resolver = App.getInstance().getContentResolver();
		String scheme = originalUri.getScheme();

		if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			currentPath = originalUri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			ContentResolver cr = App.getInstance().getContentResolver();
			Cursor cursor = cr.query(originalUri, new String[]{"_data"},
					null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						currentPath = cursor.getString(0);
					}
				} finally {
					IOUtils.close(cursor);
				}
			}
		}

		L.i("loadPrivacyMediaFromUri", "open uri = " + originalUri);
		if (currentPath != null) {
			List<PrivacyMedia> list = loadPrivacyImageList(resolver, null);
			PrivacyMedia currentPrivacyMedia = null;
			for (PrivacyMedia pm : list) {
				if (currentPath.equals(pm.localPath)) {
					currentPrivacyMedia = pm;
					break;
				}
			}
			return currentPrivacyMedia;
		}
		return null;
	}

	private PrivacyModel() {
		// Interceptors must be loaded before checkColumns, which reads them to extend the image
		// projection.
		interceptorList = EPComponents.newComponentList("/model/privacy.image/interceptor");
		gioneeDb = new GioneeDb(App.getInstance(), 2);
		privacyMediaTable = new PrivacyMediaTable();
		makeSureDirs();
		Profilers.startup().split("mksure dir");
		checkColumns();
		Profilers.startup().split("check column");
	}

	/**
	 * Appends every interceptor's extra columns after the 14 base columns, so the indices 0 to 13
	 * read in loadPrivacyImageList stay valid; each interceptor reads its own extras from the
	 * cursor. Example: two extra columns give a projection of 16 with the extras at 14 and 15. The
	 * field is static and reassigned, and this runs once per singleton, so the columns are added
	 * once.
	 */
	private void checkColumns() {
		// retrieve interceptor's extra columns
		List<String> extraColList = new ArrayList<>();
		for (PrivacyImageInterceptor interceptor : interceptorList) {
			List<String> interceptorExtraColList = interceptor.getExtraColumnList();
			if (interceptorExtraColList != null) {
				extraColList.addAll(interceptorExtraColList);
			}
		}

		// add extra columns to projection
		if (extraColList.size() > 0) {
			String[] newColumnList =
					new String[PRIVACY_IMAGE_PROJECTION.length + extraColList.size()];
			System.arraycopy(PRIVACY_IMAGE_PROJECTION, 0, newColumnList, 0,
					PRIVACY_IMAGE_PROJECTION.length);
			for (int i = 0; i < extraColList.size(); i++) {
				newColumnList[PRIVACY_IMAGE_PROJECTION.length + i] = extraColList.get(i);
			}
			PRIVACY_IMAGE_PROJECTION = newColumnList;
		}
	}

	/**
	 * Like the decrypt starter, but the dialog stays cancelable for any count, and a null listener
	 * array is tolerated while individual listeners are added as given.
	 */
	private void startEncryptOp(Operator operator, Activity activity, List<Media> medias,
	                            OperationListener... listeners) {
		AmigoProgressDialog progressDialog = new AmigoProgressDialog(activity);
		progressDialog.setTitle(R.string.gionee_encrypt);
		progressDialog.setMessage(activity.getResources().getString(R.string.gionee_encrypting, 0,
				medias.size()));
		progressDialog.setCanceledOnTouchOutside(false);
		EncryptOperation op = new EncryptOperation(activity, medias, progressDialog);
		if (listeners != null) {
			for (OperationListener listener : listeners) {
				op.addListener(listener);
			}
		}
		op.addListener(new WakeLockListener(activity));
		operator.startOperation(op);
	}

	@NonNull
	private Handler getUIHandler(final AmigoProgressDialog dialog) {
		return new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case DIALOG_MSG:
						dialog.setMessage(msg.obj.toString());
						break;
					case TOAST_MSG:
						ToastUtils.show(dialog.getContext(), msg.obj.toString());
						break;
				}
			}
		};
	}

	/**
	 * Returns the plain file to encrypt, or an error offset from ERR_GET_ORIGINAL_FAIL: +0 for
	 * system media, +1 for a failed or interrupted download, +2 for a type other than LocalMedia
	 * or CloudMedia. encrypt relies on this split to tell system media apart.
	 */
	private Result<File> original(Context context, Media media) {
		Result<File> ret = new Result<>();

		if (media instanceof LocalMedia) {
			// 系统资源
			if (MediaExtension.isSystemMedia(media)) {
				L.w(TAG, "find systemMedia id:%s", ((LocalMedia) media).localId);
				ret.error = ERR_GET_ORIGINAL_FAIL;
				ret.msg = "预置资源无法加密";
			} else {
				ret.data = new File(((LocalMedia) media).localPath);
			}

		} else if (media instanceof CloudMedia) {
			int state = MediaLoader.getOriginalState(media);
			// 1: original already downloaded
			if (state == 1) {

				// For a cached cloud item the file is looked up before the system-media check,
				// which may then discard it.
				File original = MediaLoader.getOriginalFile(media);
				// 系统资源
				if (MediaExtension.isSystemMedia(media)) {
					L.w(TAG, "find systemMedia cloudId:%s",
							((CloudMedia) media).id);
					ret.error = ERR_GET_ORIGINAL_FAIL;
					ret.msg = "预置资源无法加密";
				} else {
					ret.data = original;
				}

			} else {
				// Not yet downloaded: the calling thread blocks on the latch until the download
				// listener reports success or failure, each of which counts down once. An
				// interrupt restores the thread's flag and reports a failed download.
				final CountDownLatch latch = new CountDownLatch(1);
				DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");

				downloadKit.execute(new DownloadRequest.Builder().media(media, false).build(),
						new SimpleDownloadListener() {
							@Override
							public void onDownloadSuccess(DownloadEntry downloadEntry) {
								L.i(TAG, "Download cloudMedia success cloudId:%s",
										((CloudMedia) downloadEntry.getMedia()).id);
								ret.data = downloadEntry.getFile();
								latch.countDown();
							}

							@Override
							public void onDownloadFailed(DownloadEntry downloadEntry, DownloadException e) {
								L.i(TAG, "Download cloudMedia failed cloudId:%s",
										((CloudMedia) downloadEntry.getMedia()).id);
								ret.error = ERR_GET_ORIGINAL_FAIL + 1;
								ret.msg = "加密云端照片失败，请检查你的网络是否可用";
								latch.countDown();
							}
						});

				try {
					latch.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					ret.error = ERR_GET_ORIGINAL_FAIL + 1;
					ret.msg = "加密云端照片失败，请检查你的网络是否可用";
				}
			}
		} else {
			ret.error = ERR_GET_ORIGINAL_FAIL + 2;
			ret.msg = "图片类型错误";
		}

		return ret;
	}

	/**
	 * Copies origFile through the cryptor's encrypting stream into dir, synchronously on the
	 * calling thread. dir is joined to the name without a separator, so it has to end with one: a
	 * dir ending /Camera/ and a.jpg give /Camera/a.jpg. A null or missing source returns
	 * ERR_FILE_NOT_EXIST with data set to origFile.
	 */
	private Result<File> encryptFile(File origFile, boolean isVideo, String dir, boolean delete,
	                                 final Subscriber sub) {
		if (origFile != null) {
			L.i(TAG, "encrypt file: " + origFile.getAbsolutePath() + ", "
					+ origFile.exists() + ", " + dir);
		}
		Result<File> fileRet = new Result<>();

		if (origFile != null && origFile.exists()) {
			// The listener is built before the CopyFile it needs to stop, so it reaches it through
			// this reference, filled just before run().
			final AtomicReference<CopyFile> atomicCopyFile = new AtomicReference<>();
			File encryptedFile = new File(dir + origFile.getName());
			if (encryptedFile.exists()) {
				encryptedFile = FileUtils.resolveExist(encryptedFile);
			}
			InputStream inputStream = cryptor.get().getEncryptInputStream(origFile, isVideo);

			final Result<File> result = fileRet;
			final File untarget = encryptedFile;
			CopyFile copyFile = new CopyFile.Builder()
					.source(inputStream)
					.target(untarget)
					.directCopy(false)
					.deleteOnFinish(delete)
					.listener(new CopyFile.OnCopyFileListener() {
						@Override
						public void onBufferCopied(byte[] buffer) {
							// Checked after each buffer: an unsubscribed caller stops the copy and
							// marks the result interrupted.
							if (sub.isUnsubscribed()) {
								CopyFile cpyFile = atomicCopyFile.get();
								if (cpyFile != null) {
									result.error = ERR_FILE_ENCRYPT_INTERRUPTED;
									result.msg = "加密文件拷贝中断";
									cpyFile.stop();
								}
							}
						}

						@Override
						public void onError(Throwable e) {
							result.msg = e.getLocalizedMessage();
							result.error = ERR_FILE_ENCRYPT_ERROR;
						}

						// result.data is filled only here, so it stays null if onStop is never
						// called.
						@Override
						public void onStop(File f) {
							result.data = f;
						}
					})
					.build();
			atomicCopyFile.set(copyFile);
			copyFile.run();
		} else {
			fileRet.error = ERR_FILE_NOT_EXIST;
			fileRet.data = origFile;
			fileRet.msg = "加密源文件不存在!" + (origFile == null ? "" : origFile.getAbsolutePath());
		}

		return fileRet;
	}

	/**
	 * Deletes the preview, then the thumbnail. Empty paths and absent files count as done; false
	 * means an existing file could not be deleted, and a preview already deleted stays deleted.
	 */
	private boolean deleteCache(PrivacyMedia pm) {
		String filePath = pm.previewPath;
		if (!TextUtils.isEmpty(filePath)) {
			File f;
			f = new File(filePath);
			if (f.exists() && !f.delete()) {
				return false;
			}
		}

		filePath = pm.thumbnailPath;
		if (!TextUtils.isEmpty(filePath)) {
			File f = new File(filePath);
			if (f.exists() && !f.delete()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Mirror of encryptFile with the decrypting stream, writing to dst exactly as given.
	 * deleteOnCancel asks CopyFile to drop the partial output when the copy is stopped. A null or
	 * missing src returns error 0 with null data, which decrypt reads as nothing to restore.
	 */
	private Result<File> decryptFile(File src, String dst, boolean isVideo, boolean delete,
	                                 final Subscriber sub) {
		if (src != null) {
			L.i(TAG, "decrypt file: " + src.getAbsolutePath() + ", " + src.exists() + ", "
					+ dst);
		}
		final Result<File> fileRet = new Result<>();

		if (src != null && src.exists()) {
			final File dstFile = new File(dst);
			InputStream inputStream = cryptor.get().getDecryptInputStream(src, isVideo);
			final AtomicReference<CopyFile> copyFileAtomicReference = new AtomicReference<>();
			CopyFile copyFile = new CopyFile.Builder()
					.source(inputStream)
					.target(dstFile)
					.directCopy(false)
					.deleteOnFinish(delete)
					.deleteOnCancel(true)
					.listener(new CopyFile.OnCopyFileListener() {
						@Override
						public void onBufferCopied(byte[] buffer) {
							//check if need to interrupt the decrypt process
							if (sub.isUnsubscribed()) {
								L.e(TAG, "decrypt process is interrupted");
								CopyFile file = copyFileAtomicReference.get();
								if (file != null) {
									fileRet.error = ERR_FILE_DECRYPT_INTERRUPTED;
									fileRet.msg = "解密文件拷贝中断";
									file.stop();
								}
							}
						}

						@Override
						public void onError(Throwable e) {
							L.e(TAG, "copy file error:%s", dstFile);
							e.printStackTrace();
							fileRet.error = ERR_FILE_DECRYPT_ERROR;
							fileRet.msg = e.getLocalizedMessage();
						}

						@Override
						public void onStop(File f) {
							L.i(TAG, "stop decrypt:%s", f);
							fileRet.data = f;
						}
					}).build();

			copyFileAtomicReference.set(copyFile);
			copyFile.run();
		} else {
			fileRet.data = null;
		}

		return fileRet;
	}

	/**
	 * Removes the item from the library, then its gallery preview and thumbnail. For a local item
	 * the outcome of the library delete is not checked. For a cloud item the calling thread blocks
	 * until the permanent recycle completes or fails; an emitted value marks the cloud as changed
	 * with USER_ENCRYPT_MEDIA, and only an error makes this return false. Any other type returns
	 * false.
	 */
	private boolean delete(Media media) {
		if (media instanceof LocalMedia) {
			B.getLibModel()
					.deleteLocalMedia((LocalMedia) media, B.deviceMediaModel(), null);
		} else if (media instanceof CloudMedia) {
			final CountDownLatch latch = new CountDownLatch(1);
			final AtomicReference<Throwable> failure = new AtomicReference<>();
			B.libModel().recycleMediaPermanently(new ArrayList<Media>() {{
				add(media);
			}}, B.deviceMediaModel()).subscribe(new Action1<Void>() {
				@Override
				public void call(Void aVoid) {
					B.syncManager().setCloudChanged(TriggerReason.USER_ENCRYPT_MEDIA);
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					L.e(TAG, Log.getStackTraceString(throwable));
					failure.set(throwable);
					latch.countDown();
				}
			}, new Action0() {
				@Override
				public void call() {
					latch.countDown();
				}
			});
			try {
				latch.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (failure.get() != null) {
				return false;
			}
		} else {
			return false;
		}

		ThumbnailManager tm = ThumbnailManager.getInstance(App.getInstance());
		File preview = tm.getPreviewFilePath(media);
		File thumb = tm.getThumbFilePath(media);

		// The thumbnail is only tried when the preview deletion went through; either failure
		// returns false.
		boolean succ = true;
		if (preview.exists() && !preview.delete()) {
			succ = false;
		}
		if (succ && thumb.exists() && !thumb.delete()) {
			succ = false;
		}

		return succ;
	}

	/**
	 * Local items keep no separate original path while cloud items keep originalPath; both
	 * factories take the preview path before the thumbnail path.
	 */
	private PrivacyMedia newMedia(Media media, String privatePath, String originalPath,
	                              String thumbPath,
	                              String previewPath) {
		PrivacyMedia pm = null;
		if (media instanceof LocalMedia) {
			pm = PrivacyMedia.fromLocalMedia((LocalMedia) media, privatePath, previewPath,
					thumbPath);
		} else if (media instanceof CloudMedia) {
			pm = PrivacyMedia.fromCloudMedia((CloudMedia) media, privatePath, originalPath,
					previewPath, thumbPath);
		}

		return pm;
	}

	/**
	 * Deletes the provider row and then the table row; the table row goes even when the provider
	 * delete fails, and the result still reports that failure. With insert true, the decrypted
	 * file is rebuilt as a LocalMedia from pm, added to the system media store, loaded back by Uri
	 * or, when that insert returned null, by path, given pm.extra and inserted into the library.
	 * Any throwable is logged and returns false.
	 */
	private boolean removeFromDb(PrivacyMedia pm, boolean insert) {

		try {
			boolean result = removeMediaFromPrivateMediaProvider(pm);
			L.i(TAG, "removeFromProvider result " + result + "with id: " + pm.localId);
			privacyMediaTable.deleteById(gioneeDb.getDb(), pm.localId);

			//put the decrypted file back into the media store and the library
			if (insert) {
				boolean insertSuccess;
				LocalMedia media = LocalMedia.fromPrivacyMedia(pm);
				Uri uri = MediaUtils.insertMedia2MediaStore(App.getInstance(), media);
				LocalMedia localMedia;
				if (uri == null) {
					L.w(TAG, "loadMediaFromPath:" + media.localPath);
					localMedia = B.deviceMediaModel()
							.loadMediaFromPath(media.localPath, media.isVideo());
				} else {
					L.i(TAG, "loadMediaFromUri:%s", uri);
					localMedia = B.deviceMediaModel().loadMediaFromUri(uri, media.isVideo());
				}
				if (localMedia == null) {
					//the decrypted media file could not be loaded
					L.e(TAG, "loadMedia failed");
					insertSuccess = false;
				} else {
					localMedia.extra = pm.extra;
					final LocalMedia finallyLocal = localMedia;
					B.getLibModel()
							.insertLocalMedias(new ArrayList<LocalMedia>() {{
								add(finallyLocal);
							}});
					insertSuccess = true;
				}
				result = result && insertSuccess;
			}
			return result;
		} catch (Throwable t) {
			L.e(TAG, Log.getStackTraceString(t));
			t.printStackTrace();
			return false;
		}

	}

	/**
	 * All images and videos, no directory filter, sorted by generated time.
	 */
	private List<PrivacyMedia> getFromSource(Context context) {
		return getFromSource(context, false, false, null);
	}

	/**
	 * Loads images, and videos unless imageOnly, then drops entries whose file is missing or whose
	 * directory fails isValidPath. File manager with images only keeps the provider's order by
	 * modified then taken time; file manager listing both sorts by file name ignoring case; every
	 * other case sorts in memory by generated time.
	 */
	private List<PrivacyMedia> getFromSource(Context context, boolean fromFileManager,
	                                         boolean imageOnly, List<String> validDirs) {
		String imageOderBy = null;
		if (fromFileManager && imageOnly) {
			imageOderBy = "date_modified DESC, datetaken DESC";
		}
		List<PrivacyMedia> ret = loadPrivacyImageList(context.getContentResolver(), imageOderBy);
		if (!imageOnly) {
			List<PrivacyMedia> videos = loadPrivacyVideoList(context.getContentResolver());
			ret.addAll(videos);
		}
		Iterator<PrivacyMedia> pmIterator = ret.iterator();
		while (pmIterator.hasNext()) {
			PrivacyMedia medium = pmIterator.next();
			File file = new File(medium.localPath);
			// drop entries whose file is missing or lies outside the valid dirs
			if (!file.exists() || !isValidPath(medium.localPath, validDirs)) {
				pmIterator.remove();
			}
		}
		if (fromFileManager && !imageOnly) {
			Collections.sort(ret, new Comparator<PrivacyMedia>() {
				@Override
				public int compare(PrivacyMedia lhs, PrivacyMedia rhs) {
					// Entries with a null path compare equal to anything.
					int result = 0;
					if (lhs.localPath != null && rhs.localPath != null) {
						File lFile = new File(lhs.localPath);
						File rFile = new File(rhs.localPath);
						String lName = lFile.getName();
						String rName = rFile.getName();
						result = lName.compareToIgnoreCase(rName);
					}
					return result;
				}
			});
		} else if (imageOderBy == null) {
			Collections.sort(ret, MediaComparators.byGeneratedAt);
		}
		return ret;
	}

	/**
	 * Accepts a path whose parent directory is non-empty and not reported hidden by
	 * PathUtils.isHidden; with a list, that directory must also equal one entry ignoring case. A
	 * null list accepts any such directory, an empty list rejects all.
	 */
	private boolean isValidPath(final String localPath, final List<String> validDirs) {
		String dir = PathUtils.getDirPath(localPath);

		if (TextUtils.isEmpty(dir) || PathUtils.isHidden(dir)) {
			return false;
		}
		if (validDirs != null) {
			for (String validDir : validDirs) {
				if (dir.toLowerCase().equals(validDir.toLowerCase())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Reads the private image provider into PrivacyMedia items, with column indices set by
	 * PRIVACY_IMAGE_PROJECTION's base order. A Throwable mid-read returns the items read so far;
	 * the cursor is closed either way.
	 */
	private List<PrivacyMedia> loadPrivacyImageList(ContentResolver cr, String sort) {
		final ContentResolver resolver = cr;
		final String sortOrder = sort;
		ArrayList<PrivacyMedia> arrayList = new ArrayList<>();
		Cursor cursor =
				resolver.query(PrivacyMediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						PRIVACY_IMAGE_PROJECTION, null, null, sortOrder);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					int id = cursor.getInt(0);
					String caption = cursor.getString(1);
					String mimeType = cursor.getString(2);
					double latitude = cursor.getDouble(3);
					double longitude = cursor.getDouble(4);
					long dateTakenInMs = cursor.getLong(5);
					long dateAddedInSec = cursor.getLong(6);
					long dateModifiedInSec = cursor.getLong(7);
					String filePath = cursor.getString(8);
					int orientation = cursor.getInt(9);
					int bucketId = cursor.getInt(10);
					long fileSize = cursor.getLong(11);
					int width = cursor.getInt(12);
					int height = cursor.getInt(13);

					// The title falls back from the file path to the caption to the numeric id,
					// and names the cache files: title IMG_1 gives rootDir +
					// /privacy/thumb/thumb-IMG_1 and the matching preview- path.
					String title;
					if (filePath != null) {
						title = FilePathHelper.extractTitle(filePath);
					} else if (!TextUtils.isEmpty(caption)) {
						title = caption;
					} else {
						title = String.valueOf(id);
					}

					String rootDir = cryptor.get().rootDir();
					String thumbPath = rootDir + DIR_THUMB + "thumb-" + title;
					String previewPath = rootDir + DIR_PREVIEW + "preview-" + title;
					String originalPath = PrivacyHelper.getDefaultOriginalPath(filePath, false);
					// Generated time prefers datetaken in milliseconds; when it is 0 or less,
					// date_added in seconds is scaled instead, so 1000 s becomes 1,000,000 ms.
					// Images get duration 0.
					PrivacyMedia item =
							new PrivacyMedia(id, filePath, (dateTakenInMs > 0 ? dateTakenInMs
									: dateAddedInSec * 1000), dateAddedInSec * 1000,
									Media.getFormatByMimeType(mimeType), fileSize, dateTakenInMs,
									latitude, longitude, 0, width, height,
									MediaStoreUtils.convertOrientation(orientation), originalPath,
									previewPath, thumbPath, true, "");
					// Interceptors fill their extras from the columns checkColumns appended.
					for (PrivacyImageInterceptor interceptor : interceptorList) {
						interceptor.handleReadExtraColumn(cursor, item);
					}
					arrayList.add(item);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				return arrayList;
			} finally {
				IOUtils.close(cursor);
			}
		}

		return arrayList;
	}

	/**
	 * Same as the image loader for the video provider, without interceptors and with orientation
	 * 0; width and height come from the resolution text.
	 */
	private List<PrivacyMedia> loadPrivacyVideoList(ContentResolver cr) {
		ArrayList<PrivacyMedia> arrayList = new ArrayList<>();

		Cursor cursor =
				cr.query(PrivacyMediaStore.Video.Media.EXTERNAL_CONTENT_URI,
						PRIVACY_VIDEO_PROJECTION, null, null, null);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					int id = cursor.getInt(0);
					String caption = cursor.getString(1);
					String mimeType = cursor.getString(2);
					double latitude = cursor.getDouble(3);
					double longitude = cursor.getDouble(4);
					long dateTakenInMs = cursor.getLong(5);
					long dateAddedInSec = cursor.getLong(6);
					long dateModifiedInSec = cursor.getLong(7);
					String filePath = cursor.getString(8);
					int duration = cursor.getInt(9);
					int bucketId = cursor.getInt(10);
					long fileSize = cursor.getLong(11);

					int width = 0;
					int height = 0;
					String videoSize = cursor.getString(12);
					if (videoSize != null) {
						// Splits WxH at the first x: 1920x1080 gives 1920 and 1080. No x, or an x
						// in first place, keeps 0 by 0; a bad height such as 1920xabc keeps width
						// 1920 and height 0.
						final char delimiter = 'x';
						int deliPos = -1;
						deliPos = videoSize.indexOf(delimiter);
						if (deliPos > 0) {
							try {
								width = Integer.parseInt(videoSize.substring(0, deliPos));
								height = Integer.parseInt(videoSize.substring(deliPos + 1));
							} catch (Throwable t) {
								t.printStackTrace();
							}
						}
					}

					String title;
					if (filePath != null) {
						title = FilePathHelper.extractTitle(filePath);
					} else if (!TextUtils.isEmpty(caption)) {
						title = caption;
					} else {
						title = String.valueOf(id);
					}

					String rootDir = cryptor.get().rootDir();
					String thumbPath = rootDir + DIR_THUMB + "thumb-" + title;
					String previewPath = rootDir + DIR_PREVIEW + "preview-" + title;
					String originalPath = PrivacyHelper.getDefaultOriginalPath(filePath, true);

					PrivacyMedia item =
							new PrivacyMedia(id, filePath, (dateTakenInMs > 0 ? dateTakenInMs
									: dateAddedInSec * 1000), dateAddedInSec * 1000,
									Media.getFormatByMimeType(mimeType), fileSize, dateTakenInMs,
									latitude, longitude, duration, width, height, 0 /* orientation */,
									originalPath, previewPath, thumbPath, true, "");
					arrayList.add(item);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				return arrayList;
			} finally {
				IOUtils.close(cursor);
			}
		}

		return arrayList;
	}

	/**
	 * Deletes by _id from the video or image table, picked by isVideo, with the id cast to int as
	 * the loaders read it; true when at least one row was deleted.
	 */
	private boolean removeMediaFromPrivateMediaProvider(LocalMedia item) {
		boolean success = false;
		if (item.isVideo()) {
			ContentResolver cr = App.getInstance().getContentResolver();
			Uri uri = PrivacyMediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			int row = cr.delete(uri, "_id=?", new String[]{String.valueOf((int) item.localId)});
			if (row == 0) {
				L.i(TAG, "remove image from private media provider fail with id: " + item.localId);
			} else {
				L.i(TAG, "remove image from private media provider success with id: " + item.localId);
				success = true;
			}

		} else {

			ContentResolver cr = App.getInstance().getContentResolver();
			Uri uri = PrivacyMediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			int row = cr.delete(uri, "_id=?", new String[]{String.valueOf((int) item.localId)});
			if (row == 0) {
				L.i(TAG, "remove image from private media provider fail with id: " + item.localId);
			} else {
				L.i(TAG, "remove image from private media provider success with id: " + item.localId);
				success = true;
			}
		}
		return success;
	}

	private boolean insertMediaToPrivateMediaProvider(PrivacyMedia mediaItem) {
		if (mediaItem.isVideo()) {
			return insertVideoToPrivateMediaProvider(mediaItem);
		} else {
			return insertImageToPrivateMediaProvider(mediaItem);
		}
	}

	/**
	 * Writes an empty title, the EXIF orientation converted to a rotation, and item.hashCode() as
	 * bucket_id, then lets interceptors add their columns. The new row's id is parsed from the
	 * last Uri segment into item.localId, so a Uri ending /42 gives 42; on a null Uri localId is
	 * left unchanged.
	 */
	private boolean insertImageToPrivateMediaProvider(PrivacyMedia item) {
		boolean success = false;

		ContentResolver cr = App.getInstance().getContentResolver();
		ContentValues values = new ContentValues();
		values.put("title", "");
		values.put("mime_type", item.getMime());
		values.put("latitude", item.latitude);
		values.put("longitude", item.longitude);
		values.put("datetaken", item.takenAt);
		values.put("date_added", item.createdAt);
		values.put("date_modified", item.generatedAt);
		values.put("_data", item.localPath);
		values.put("orientation",
				ExifInterface.getRotationForOrientationValue((short) item.orientation));
		values.put("bucket_id", item.hashCode());
		values.put("_size", item.fileSize);
		values.put("width", item.width);
		values.put("height", item.height);
		for (PrivacyImageInterceptor interceptor : interceptorList) {
			interceptor.handleWriteExtraColumn(values, item);
		}

		Uri uri = cr.insert(PrivacyMediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		if (uri == null) {
			L.i(TAG, "insert image to private media provider fail");
		} else {
			String[] splits = uri.toString().split("/");
			item.localId = Long.parseLong(splits[splits.length - 1]);
			L.i(TAG, "insertImageToPrivateMediaProvider: success with id: %s", item.localId);
			success = true;
		}

		return success;
	}

	/**
	 * Video counterpart without interceptors; resolution is stored as WxH, the form
	 * loadPrivacyVideoList parses back.
	 */
	private boolean insertVideoToPrivateMediaProvider(PrivacyMedia item) {
		boolean success = false;

		ContentResolver cr = App.getInstance().getContentResolver();
		ContentValues values = new ContentValues();
		values.put("title", "");
		values.put("mime_type", item.getMime());
		values.put("latitude", item.latitude);
		values.put("longitude", item.longitude);
		values.put("datetaken", item.takenAt);
		values.put("date_added", item.createdAt);
		values.put("date_modified", item.generatedAt);
		values.put("_data", item.localPath);
		values.put("duration", item.duration);
		values.put("bucket_id", item.hashCode());
		values.put("_size", item.fileSize);
		values.put("resolution", item.width + "x" + item.height);

		Uri uri = cr.insert(PrivacyMediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
		if (uri == null) {
			L.i(TAG, "insert video to private media provider fail");
		} else {
			String[] splits = uri.toString().split("/");
			item.localId = Long.parseLong(splits[splits.length - 1]);
			L.i(TAG, "insertVideoToPrivateMediaProvider: success with id: %s", item.localId);

			success = true;
		}

		return success;
	}

	/**
	 * Returns true when no media in the list is a video; used to pick toast texts.
	 * */
	static boolean areMediaListElementAllPhoto(final List<? extends Media> medias) {
		// An empty list counts as all photos, so the photo variants of the texts are picked.
		boolean isAllPhoto = true;
		for (Media media : medias) {
			if (media.isVideo()) {
				isAllPhoto = false;
				break;
			}
		}
		return isAllPhoto;
	}

	/**
	 * Both start and end with a slash; they are joined to the cryptor's rootDir and to ROOT_DIR +
	 * /.data/gallery.
	 */
	private static final String DIR_PREVIEW = "/privacy/preview/";
	private static final String DIR_THUMB = "/privacy/thumb/";

	private static final String TAG = "EPG_PrivacyModel";

	/**
	 * what codes for the Handler built by getUIHandler.
	 */
	private static final int DIALOG_MSG = 1;
	private static final int TOAST_MSG = 2;

	/**
	 * Per-item encrypt codes; original() uses 1, 2 and 3 as its own codes, which encrypt maps onto
	 * these.
	 */
	private static final int ERR_GET_ORIGINAL_FAIL = 1;

	private static final int ERR_ENCRYPT_FILE_FAIL = 2;
	private static final int ERR_CHMOD_FAIL = 3;
	private static final int ERR_NEW_MEDIA_FAIL = 4;
	private static final int ERR_INSERT_PROVIDER_FAIL = 5;
	private static final int ERR_DELETE_MEDIA = 6;
	private static final int ERR_DELETE_ORIGINAL_FILE = 8;

	/**
	 * Per-item decrypt and delete codes; ERR_DELETE_PRIVACY_FILE also covers a failed decrypt
	 * copy.
	 */
	private static final int ERR_DELETE_PRIVACY_CACHE = 17;
	private static final int ERR_DELETE_PRIVACY_FILE = 18;
	private static final int ERR_DELETE_DB = 19;

	/**
	 * Batch-level codes set on EncryptResult.error, above every per-item code.
	 */
	private static final int ERR_GENERAL = 768;
	private static final int ERR_NO_NETWORK = ERR_GENERAL + 1;
	/**
	 * Public, so callers can spot system media and missing sources in per-item results.
	 */
	public static final int ERR_SYSTEM_RESOURCE = 0x07;
	public static final int ERR_FILE_NOT_EXIST = 20;
	// 文件加解密相关
	private static final int ERR_FILE_DECRYPT_INTERRUPTED = 8193;
	private static final int ERR_FILE_DECRYPT_ERROR = 8194;
	private static final int ERR_FILE_ENCRYPT_ERROR = 4097;
	private static final int ERR_FILE_ENCRYPT_INTERRUPTED = 4098;
	/**
	 * Read once at class load from a system property, with a built-in default.
	 */
	private static final String ROOT_DIR = System.getProperty("lorriren.privacy_root", "/data/misc/gionee/secret");
	private static PrivacyModel sInstance;
	/**
	 * PublishSubject: subscribers see only items encrypted after they subscribe, delivered on the
	 * executor thread.
	 */
	public PublishSubject<PrivacyMedia> privacyMediaAddedEvent = PublishSubject.create();
	/**
	 * One thread behind every subscribeOn in this class, which is what serializes listing,
	 * encrypt, decrypt and delete.
	 */
	private Executor singleThreadExecutor = Executors.newSingleThreadExecutor();
	private LazyCryptor cryptor = new LazyCryptor();
	private GioneeDb gioneeDb;
	private PrivacyMediaTable privacyMediaTable;

	/**
	 * Replaced in the constructor by the registered interceptors.
	 */
	private List<PrivacyImageInterceptor> interceptorList = new ArrayList<>();

	/**
	 * Batch results: per-item Results go in results, while the inherited error and msg are set
	 * only by the batch encrypt.
	 */
	public static class DecryptResult extends Result<List<Long>> {
		List<Result<Long>> results = new ArrayList<>();
	}

	public static class EncryptResult extends Result<List<PrivacyMedia>> {
		public List<Result<PrivacyMedia>> results = new ArrayList<>();

		@Override
		public String toString() {
			return "EncryptResult{" +
					"results=" + results +
					"}";
		}
	}

	public static class DeleteResult extends Result<List<Void>> {
		List<Result<Void>> results = new ArrayList<>();
	}

	/**
	 * The order sets the cursor indices read in loadPrivacyVideoList; resolution holds WxH text.
	 */
	private static final String[] PRIVACY_VIDEO_PROJECTION = {
			"_id",
			"title",
			"mime_type",
			"latitude",
			"longitude",
			"datetaken",
			"date_added",
			"date_modified",
			"_data",
			"duration",
			"bucket_id",
			"_size",
			"resolution"
	};

	/**
	 * Not final because checkColumns may replace it with a longer copy; the first 14 entries set
	 * the indices read in loadPrivacyImageList.
	 */
	private static String[] PRIVACY_IMAGE_PROJECTION = {
			"_id",
			"title",
			"mime_type",
			"latitude",
			"longitude",
			"datetaken",
			"date_added",
			"date_modified",
			"_data",
			"orientation",
			"bucket_id",
			"_size",
			"width",
			"height"
	};
}
