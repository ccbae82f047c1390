/*
 * Copies bytes from a file or input stream to a file or output stream on whatever thread calls
 * run(), with all settings held in the nested Builder. build() checks that a source and a target
 * are set, then fills in the default buffer size and an overwrite-on-conflict policy. run() opens
 * file streams, picks a replacement target name when needed, and copies in buffer-sized chunks.
 * With directCopy off, it writes to a temporary file beside the target and renames it at the end.
 * stop() sets a volatile flag so another thread can cancel, and the listener hears about each
 * buffer, the end and any error.
 */
package solid.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class CopyFile implements Runnable {
    /**
     * Holds the builder itself rather than a copy, and run() writes the opened streams and the
     * resolved target file back into it.
     */
    private Builder builder;

    /**
     * Volatile so that a write from stop() on another thread is seen by the copy loop in run().
     */
    private volatile boolean markStop;

    private CopyFile(Builder builder) {
        this.builder = builder;
    }

    /**
     * Asks the policy for a new name in the target's directory and recurses while that name
     * exists, so the policy is asked again with the name it just produced.
     */
    private File resolve(ConflictResolve resolve, File file) {
        String newFileName = resolve.onNewFilename(file.getName());
        File newFile = new File(builder.target.getParent(), newFileName);
        if (newFile.exists()) {
            newFile = resolve(resolve, newFile);
        }
        return newFile;
    }

    @Override
    public void run() {
        InputStream is = null;
        OutputStream os = null;
        File tmpFile = null;
        try {
            if (builder.source != null) {
                // A source file is turned into a stream here; the Builder lets only one of a
                // source file or an input stream be set.
                builder.is = new FileInputStream(builder.source);
            }
            is = builder.is;
            if (builder.target != null) {
                if (builder.target.exists()) {
                    ConflictResolve resolve = builder.resolve;
                    // The default policy from build() overrides, so an existing target is
                    // overwritten unless a renaming policy was given.
                    if (!resolve.override()) {
                        builder.target = resolve(resolve, builder.target);
                    }
                }
                if (builder.directCopy) {
                    builder.os = new FileOutputStream(builder.target);
                } else {
                    // The temporary name is a random UUID plus "-" plus the target name, in the
                    // target's directory, so the later rename stays within one directory.
                    tmpFile = new File(builder.target.getParent(), UUID.randomUUID() + "-" + builder.target.getName());
                    builder.os = new FileOutputStream(tmpFile);
                }
            }
            os = builder.os;
            // By now size lies between 1 and 1 MiB, because bufSize() clamps it and build()
            // replaces the unset value.
            byte[] buff = new byte[builder.size];
            int len;
            // The read happens before the stop flag is checked, so a chunk read after stop() is
            // dropped and not written.
            while ((len = builder.is.read(buff)) != -1 && !markStop) {
                builder.os.write(buff, 0, len);
                if (builder.listener != null) {
                    // The callback receives the whole array, not len, so bytes past len on a short
                    // last read are left over from earlier reads.
                    builder.listener.onBufferCopied(buff);
                }
            }
            builder.os.flush();
            // A partial target is deleted on cancel only in direct mode; in temp-file mode the
            // finally block removes the temporary file instead.
            if (builder.deleteOnCancel && markStop && builder.directCopy && builder.target != null && builder.target.exists()) {
                builder.target.delete();
            }
            // Renaming the temp file and deleting the source happen only when the copy ran to the
            // end without stop().
            if (!markStop) {
                if (!builder.directCopy && tmpFile != null && builder.target != null) {
                    if (!tmpFile.renameTo(builder.target)) {
                        throw new RuntimeException("Rename to target failed");
                    }
                }
                if (builder.deleteOnFinish && builder.source != null && builder.source.exists()) {
                    builder.source.delete();
                }
            }
            // onStop fires after both completion and cancel, but only when the target is a File;
            // stream targets never get it.
            if (builder.listener != null && builder.target != null) {
                builder.listener.onStop(builder.target);
            }
        } catch (Throwable thr) {
            if (builder.listener != null) {
                builder.listener.onError(thr);
            }
        } finally {
            try {
                // After a successful rename the temp file no longer exists, so this removes it
                // only after a cancel or a failure.
                if (tmpFile != null && tmpFile.exists()) {
                    tmpFile.delete();
                }
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) { }
        }
    }

    /**
     * May be called from any thread; the copy ends after the read that is in progress.
     */
    public void stop() {
        markStop = true;
    }

    /**
     * Every callback runs on the thread that is executing run().
     */
    public interface OnCopyFileListener {
        void onBufferCopied(byte[] buff);
        void onStop(File target);
        void onError(Throwable thr);
    }

    /**
     * When override() is true an existing target is overwritten; otherwise onNewFilename maps the
     * current name to the next candidate until one is free.
     */
    public static abstract class ConflictResolve {
        abstract boolean override();

        protected abstract String onNewFilename(String origin);
    }

    /**
     * The policy build() installs when none is set; because override() is true, run() never calls
     * its onNewFilename.
     */
    private static class OverrideConflictResolve extends ConflictResolve {

        @Override
        boolean override() { return true; }

        @Override
        protected String onNewFilename(String origin) { return null; }
    }

    /**
     * Each source setter and each target setter refuses to run once its counterpart is set, and
     * build() checks the combination.
     */
    public static class Builder {
        private static final int DEFAULT_BUFFER_SIZE = 100 * 1024;
        private static final int MAX_BUFFER_SIZE = 1 * 1024 * 1024;

        private File source, target;
        private InputStream is;
        private OutputStream os;
        /**
         * -1 means unset; build() swaps in DEFAULT_BUFFER_SIZE.
         */
        private int size = -1;
        private OnCopyFileListener listener;
        private boolean deleteOnCancel = false;
        private ConflictResolve resolve;
        private boolean directCopy = true;
        private boolean deleteOnFinish = false;

        public Builder source(File source) {
            // Throws both for a file that does not exist and when an input stream is already set.
            if (is != null || !source.exists()) {
                throw new IllegalStateException("InputStream is set, cannot set a source file again");
            }
            this.source = source;
            return this;
        }

        public Builder source(InputStream is) {
            if (source != null) {
                throw new IllegalStateException("Source file is set, cannot set an input stream again");
            }
            this.is = is;
            return this;
        }

        public Builder target(File target) {
            if (os != null) {
                throw new IllegalStateException("OutputStream is set, cannot set a target again");
            }
            this.target = target;
            return this;
        }

        public Builder target(OutputStream os) {
            if (target != null) {
                throw new IllegalStateException("Target is set, cannot set an OutputStream again");
            }
            this.os = os;
            this.os = os;
            return this;
        }

        /**
         * bufSize(0) gives 102400, bufSize(4000000) gives 1048576 and bufSize(4096) stays 4096.
         */
        public Builder bufSize(int size) {
            this.size = size;
            if (this.size <= 0) {
                this.size = DEFAULT_BUFFER_SIZE;
            } else if (this.size > MAX_BUFFER_SIZE) {
                this.size = MAX_BUFFER_SIZE;
            }
            return this;
        }

        public Builder deleteOnCancel(boolean delete) {
            deleteOnCancel = delete;
            return this;
        }

        public Builder conflictResolve(ConflictResolve resolve) {
            this.resolve = resolve;
            return this;
        }

        public Builder directCopy(boolean isDirectCopy) {
            this.directCopy = isDirectCopy;
            return this;
        }

        public Builder deleteOnFinish(boolean delete) {
            this.deleteOnFinish = delete;
            return this;
        }

        public Builder listener(OnCopyFileListener listener) {
            this.listener = listener;
            return this;
        }

        public CopyFile build() {
            if (source == null && is == null) {
                throw new IllegalStateException("source or is must not be null");
            }
            if (target == null && os == null) {
                throw new IllegalStateException("target or os must not be null");
            }
            if (size == -1) {
                size = DEFAULT_BUFFER_SIZE;
            }
            // Temp-file mode needs a target File, to know which directory and name to use.
            if (!directCopy && target == null) {
                throw new IllegalStateException("directCopy is disabled but target hasn't been set");
            }
            if (resolve == null) {
                resolve = new OverrideConflictResolve();
            }
            return new CopyFile(this);
        }
    }
}
