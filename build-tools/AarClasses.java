import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the classes of every AAR in a folder into a class output folder: each AAR's classes.jar and
 * libs/*.jar. Maven puts no AAR on a class path; the output folders are on every class path.
 *
 * usage: java AarClasses.java DEST AAR_DIR
 */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path dest = Paths.get(args[0]);
        Path aars = Paths.get(args[1]);
        Files.createDirectories(dest);
        if (!Files.isDirectory(aars)) {
            return;
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : files) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                        String name = entry.getName();
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(entry)) {
                                unpackJar(in, dest);
                            }
                        }
                    }
                }
            }
        }
    }

    private static void unpackJar(InputStream jar, Path dest) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String name = entry.getName();
            if (entry.isDirectory() || !name.endsWith(".class")) {
                continue;
            }
            Path out = dest.resolve(name);
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
