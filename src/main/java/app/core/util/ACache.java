/*
 * A file-backed string cache, with one instance per directory per process, kept under a byte limit
 * and a count limit. Each key maps to a file in cacheDir named after the key's hashCode. DiskCache
 * tracks the total bytes, the entry count and a last-access time per file, and it evicts the least
 * recently accessed file when a write would break either limit. getAsString reads the whole file;
 * if the content carries a time-and-seconds prefix whose time has passed, it deletes the entry and
 * returns null, and otherwise it returns the value with the prefix stripped. put2 writes the value
 * unchanged, so any expiry prefix must already be part of it. Totals for files already on disk
 * come from a background scan that the constructor starts.
 */
package app.core.util;

import android.content.Context;
import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ACache {
    /**
     * Keyed by the directory's absolute path plus the process id suffix.
     */
    public static Map<String, ACache> instances = new HashMap<>();
    public DiskCache diskCache;

    public static ACache get(Context ctx) {
        return get(ctx, "ACache");
    }

    public static ACache get(Context ctx, String cacheName) {
        // Default limits are 50,000,000 bytes and an entry count of Integer.MAX_VALUE.
        File f = new File(ctx.getExternalFilesDir(cacheName), cacheName);
        return get(f, 50 * 1000 * 1000, Integer.MAX_VALUE);
    }

    public static ACache get(File cacheDir, long max_zise, int max_count) {
        // Concatenation turns getAbsoluteFile() into its path string, so this lookup key matches
        // the getAbsolutePath() key used by the put below.
        ACache manager = instances.get(cacheDir.getAbsoluteFile() + processSuffix());
        if(manager == null) {
            manager = new ACache(cacheDir, max_zise, max_count);
            instances.put(cacheDir.getAbsolutePath() + processSuffix(), manager);
        }

        return manager;
    }

    public static String processSuffix() {
        return "_" + Process.myPid();
    }

    public ACache(File cacheDir, long max_zise, int max_count) {
        // Throws when the directory is missing and cannot be created; an existing directory is
        // used as it is.
        if(!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can\'t make dirs in " + cacheDir.getAbsolutePath());
        } else {
            this.diskCache = new DiskCache(cacheDir, max_zise, max_count);
        }
    }

    public String getAsString(String key) {
        // touchFile stamps the access time before the existence check, so even a miss adds an
        // entry to sizes; evictOldest later drops that entry and frees 0 bytes.
        File file = this.diskCache.touchFile(key);
        if(!file.exists()) {
            return null;
        } else {
            BufferedReader br = null;
            boolean expired = false;

            String current;
            try {
                br = new BufferedReader(new FileReader(file));
                String content = "";
                char[] chunk = new char[1024];
                int read;

                // Read in chunks rather than lines, so line breaks in a value come back as stored.
                while((read = br.read(chunk)) != -1) {
                    content = content + new String(chunk, 0, read);
                }

                // Content without a valid prefix never counts as expired and is returned whole.
                if(Utils.isExpired(content)) {
                    expired = true;
                } else {
                    current = Utils.extractData(content);
                    return current;
                }
            } catch (IOException readError) {
                readError.printStackTrace();
            } finally {
                if(br != null) {
                    try {
                        br.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }

            }

            // 已过期的缓存直接删除
            if(expired) {
                // Removal waits until after the finally block, so the file is deleted only once
                // its reader is closed.
                remove(key);
            }
            return null;
        }
    }

    public void put2(String key, String value) {
        // The old file is taken out of sizes and out of the totals before it is overwritten, so
        // putFile can count it again without doubling it and cannot evict the file being written.
        File file = this.diskCache.fileFor(key);
        this.diskCache.sizes.remove(file);
        if(file.exists()) {
            this.diskCache.totalSize.addAndGet(-this.diskCache.fileSize(file));
            this.diskCache.count.addAndGet(-1);
        }
        BufferedWriter out = null;

        try {
            try {
                out = new BufferedWriter(new FileWriter(file), 1024);
                out.write(value);
            } catch (IOException writeError) {
                writeError.printStackTrace();
            }
        } finally {
            if(out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

            // Runs in finally, so the file is counted and stamped even if the write failed.
            this.diskCache.putFile(file);
        }

    }

    public boolean remove(String key) {
        return this.diskCache.remove(key);
    }


    public static class Utils {
        public Utils() {
        }

        public static boolean isExpired(String text) {
            return isExpiredString(text);
        }

        public static String extractData(String text) {
            return stripExpiry(text);
        }

        /**
         * Keeps everything after the first space; for example "0000000005000-60 hi" gives "hi".
         */
        public static String stripExpiry(String text) {
            if(text != null && isValid(text.getBytes())) {
                int splitPoint = text.indexOf(32);
                return text.substring(splitPoint + 1, text.length());
            } else {
                return text;
            }
        }

        public static boolean isExpiredString(String text) {
            return isExpiredBytes(text.getBytes());
        }

        public static boolean isExpiredBytes(byte[] text) {
            // The 13-character part is a time in milliseconds and the second part is seconds. For
            // "0000000005000-60 hi", the zeros are stripped to 5000, and the entry expires once
            // the current time passes 5000 + 60*1000 = 65000 ms.
            String[] parts = split(text);
            if(parts != null && parts.length == 2) {
                String each = parts[0];

                // An all-zero first part strips to an empty string, fails to parse, and so counts
                // as not expired, as does any part that is not a number.
                while(each.startsWith("0")) {
                    each = each.substring(1, each.length());
                }

                long expires;
                long created;
                try {
                    expires = Long.valueOf(each).longValue();
                    created = Long.valueOf(parts[1]).longValue();
                } catch (NumberFormatException parseError) {
                    return false;
                }
                if(System.currentTimeMillis() > expires + created * 1000L) {
                    return true;
                }
            }

            return false;
        }

        // 格式: 13位时间戳 + '-' + 秒数 + ' ' + 数据
        public static boolean isValid(byte[] text) {
            // Byte 13 must be '-' and the first space must come after index 14, so the seconds
            // part has at least one character; in "0000000005000-60 hi" the space is at index 16.
            return text != null && text.length > 15 && text[13] == 45 && indexOf(text, (char) 32) > 14;
        }

        public static byte[] copyRange(byte[] source, int from, int to) {
            int range = to - from;
            if(range < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            } else {
                byte[] ret = new byte[range];
                // When source is shorter than to, the copy stops early and the rest of the result
                // stays zero bytes; from > to throws.
                System.arraycopy(source, from, ret, 0, Math.min(source.length - from, range));
                return ret;
            }
        }

        public static String[] split(byte[] text) {
            if(isValid(text)) {
                // The first part is bytes 0 to 12, and the second runs from byte 14 up to the
                // first space.
                String[] result = new String[]{new String(copyRange(text, 0, 13)), new String(copyRange(text, 14, indexOf(text, (char) 32)))};
                return result;
            } else {
                return null;
            }
        }

        public static int indexOf(byte[] array, char target) {
            for(int i = 0; i < array.length; ++i) {
                if(array[i] == target) {
                    return i;
                }
            }

            return -1;
        }
    }

    public class DiskCache {
        /**
         * Maps each tracked file to its last access time in milliseconds, and evictOldest picks
         * the smallest value.
         */
        public final Map<File, Long> sizes = Collections.synchronizedMap(new HashMap());
        public File cacheDir;
        public final long maxSize;
        public final int maxCount;
        public final AtomicLong totalSize;
        public final AtomicInteger count;

        public DiskCache(File cacheDir, long max_size, int max_count) {
            this.cacheDir = cacheDir;
            this.maxSize = max_size;
            this.maxCount = max_count;
            this.totalSize = new AtomicLong();
            this.count = new AtomicInteger();
            // The scan runs on its own thread, so totalSize and count can read low right after
            // construction.
            this.loadExistingFiles();
        }

        public boolean remove(String key) {
            File file = this.touchFile(key);
            // The size is read before deletion, because a deleted file reports length 0.
            long size = this.fileSize(file);
            this.sizes.remove(file);
            // The map entry is dropped either way, but the totals change only when the file was
            // actually deleted.
            if(file.delete()) {
                this.totalSize.addAndGet(-size);
                this.count.addAndGet(-1);
                return true;
            }
            return false;
        }

        public void loadExistingFiles() {
            (new Thread(new Runnable() {
                public void run() {
                    int size = 0;
                    int c = 0;
                    File[] files = DiskCache.this.cacheDir.listFiles();
                    if(files != null) {
                        for(File file : files) {
                            size = (int) ((long) size + DiskCache.this.fileSize(file));
                            ++c;
                            // Seeding from lastModified lets the eviction order carry over from
                            // earlier runs, because touchFile and putFile also write that time to
                            // disk.
                            DiskCache.this.sizes.put(file, file.lastModified());
                        }

                        DiskCache.this.totalSize.addAndGet((long) size);
                        DiskCache.this.count.addAndGet(c);
                    }
                }
            })).start();
        }

        public long fileSize(File file) {
            return file.length();
        }

        public File touchFile(String key) {
            File file = this.fileFor(key);
            Long now = Long.valueOf(System.currentTimeMillis());
            file.setLastModified(now.longValue());
            this.sizes.put(file, now);
            return file;
        }

        public File fileFor(String key) {
            // Keys with equal hashCode share one file, and a negative hash gives a name that
            // starts with '-'.
            return new File(this.cacheDir, key.hashCode() + "");
        }

        public void putFile(File file) {
            // Each pass evicts the oldest file and lowers count by one until one more entry fits;
            // for example, with maxCount 3 and count 3, one eviction brings count to 2 and the
            // loop stops. count drops even when evictOldest finds nothing and returns 0.
            for(int currentCount = this.count.get(); currentCount + 1 > this.maxCount; currentCount = this.count.addAndGet(-1)) {
                long currentSize = this.evictOldest();
                this.totalSize.addAndGet(-currentSize);
            }

            // The new entry is counted before the size loop runs.
            this.count.addAndGet(1);
            long fileSize = this.fileSize(file);
            long freedSize;

            // Evicts the oldest files until the new file's bytes fit under maxSize, subtracting
            // each freed size from totalSize.
            for(long total = this.totalSize.get(); total + fileSize > this.maxSize; total = this.totalSize.addAndGet(-freedSize)) {
                freedSize = this.evictOldest();
            }

            this.totalSize.addAndGet(fileSize);
            Long now = Long.valueOf(System.currentTimeMillis());
            file.setLastModified(now.longValue());
            this.sizes.put(file, now);
        }

        public long evictOldest() {
            if(this.sizes.isEmpty()) {
                return 0L;
            } else {
                File oldest = null;
                Set<Map.Entry<File, Long>> entries = this.sizes.entrySet();
                // Iterating a synchronizedMap's entry set requires holding the map's own lock;
                // without it, a concurrent put could break the loop.
                synchronized (this.sizes) {
                    Long oldestAge = null;

                    for(Map.Entry<File, Long> entry : entries) {
                        if(oldest == null) {
                            oldest = entry.getKey();
                            oldestAge = entry.getValue();
                        } else {
                            Long age = entry.getValue();
                            if(age.longValue() < oldestAge.longValue()) {
                                oldest = entry.getKey();
                                oldestAge = age;
                            }
                        }
                    }
                }

                // Size is read before deleting, since a deleted file reports length 0; the entry
                // stays if delete fails while the file still exists.
                long oldestSize = this.fileSize(oldest);
                if(oldest.delete() || !oldest.exists()) {
                    this.sizes.remove(oldest);
                }

                return oldestSize;
            }
        }
    }
}
