/*
 * Unpacks the compiled classes of each AAR in a folder into one output folder, and can also
 * extract each AAR's resources and write the aapt arguments that package them. main walks the AARs
 * in one pass and hands each classes.jar or libs jar to unpackJar, which writes only .class
 * entries. With RES_DEST, the -S folders and package names gathered along the way are joined into
 * RES_DEST/aapt-args.txt after the loop.
 */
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
 * With RES_DEST, each AAR's res/ goes to RES_DEST/NAME/res too, and RES_DEST/aapt-args.txt gets the
 * aapt arguments that package them beside the app's and make their R classes (widgets such as
 * RecyclerView read their attributes through them).
 *
 * usage: java AarClasses.java DEST AAR_DIR [RES_DEST]
 */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path dest = Paths.get(args[0]);
        Path aars = Paths.get(args[1]);
        // Without a third argument resDest stays null, which turns off both the res extraction and
        // the aapt-args.txt file.
        Path resDest = args.length > 2 ? Paths.get(args[2]) : null;
        StringBuilder resDirs = new StringBuilder();
        StringBuilder packages = new StringBuilder();
        // The class folder is made before the AAR folder is checked, so it exists even when there
        // are no AARs.
        Files.createDirectories(dest);
        // A missing AAR folder returns here, before the block that writes aapt-args.txt, so no
        // such file is written then.
        if (!Files.isDirectory(aars)) {
            return;
        }
        // The glob matches only AARs directly in the folder. The -S order follows the directory
        // listing, which has no fixed order.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : files) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                        String name = entry.getName();
                        // Any jar below libs/ is taken, nested folders included. Classes with the
                        // same path in several jars are replaced, so the last one unpacked wins.
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(entry)) {
                                unpackJar(in, dest);
                            }
                        }
                    }
                    ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                    // Resources are taken only when the AAR has a manifest and at least one file
                    // under res/.
                    if (resDest != null && manifest != null && zip.stream().anyMatch(e -> !e.isDirectory() && e.getName().startsWith("res/"))) {
                        // For example, widget-1.0.aar gets RES_DEST/widget-1.0, and its entries
                        // keep their res/ prefix below that folder.
                        Path res = resDest.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                        for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                            if (!entry.isDirectory() && entry.getName().startsWith("res/")) {
                                Path out = res.resolve(entry.getName());
                                Files.createDirectories(out.getParent());
                                try (InputStream in = zip.getInputStream(entry)) {
                                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                                }
                            }
                        }
                        String text = new String(zip.getInputStream(manifest).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                        // Only the first package attribute in the manifest text is used. An AAR
                        // without one still gets its res copied, but it adds nothing to the
                        // arguments.
                        java.util.regex.Matcher pkg = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                        if (pkg.find()) {
                            resDirs.append(" -S ").append(res.resolve("res"));
                            // Packages are joined with ':'. For example, two AARs give "-S A/res
                            // -S B/res --extra-packages p.a:p.b" once trimmed.
                            packages.append(packages.length() == 0 ? "" : ":").append(pkg.group(1));
                        }
                    }
                }
            }
        }
        if (resDest != null) {
            Files.createDirectories(resDest);
            // The file is written even when it is empty, so a later step can always read it.
            Files.write(resDest.resolve("aapt-args.txt"), (resDirs + (packages.length() == 0 ? ""
                    : " --extra-packages " + packages)).trim().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads the inner jar as a stream and copies only .class files to dest, each under its entry
     * path. Any other files in the jar are dropped.
     */
    private static void unpackJar(InputStream jar, Path dest) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String name = entry.getName();
            if (entry.isDirectory() || !name.endsWith(".class")) {
                continue;
            }
            Path out = dest.resolve(name);
            Files.createDirectories(out.getParent());
            // Copying from a ZipInputStream stops at the end of the current entry, so each file
            // gets just its own bytes.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
