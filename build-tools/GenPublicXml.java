/*
 * Writes a public.xml that pins each resource defined under the given res folders to the id the
 * given R classes hold for it. main first reads every R.java into a type-to-name-to-id map
 * (readR), then collects the names each res folder defines, from file names, values tags
 * (readValues) and @+id references. It then writes an id declaration for each referenced id and a
 * public entry for each defined name of a type found in R. TreeMap and TreeSet keep the output
 * sorted and the order of fresh ids fixed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Writes the public.xml that gives each resource of res/ the id that the given R classes hold, so that
 * aapt's ids match the R classes the code was written against (aapt's own R is never used).
 *
 * usage: java GenPublicXml.java OUT_PUBLIC_XML R_JAVA_OR_SOURCE_DIR[,...] RES_DIR[,...]
 * (a source folder stands for every R.java below it; the libraries' res folders come after the app's)
 *
 * Only names that res/ defines are written. A name that no R holds is pinned after the highest id of
 * its type in R. Ids outside the app's package (0x7f) cannot be made by aapt and are not read. A name
 * with two ids in the R inputs is an error.
 */
public class GenPublicXml {
    /**
     * Matches a class header. The first match in a file is the R class itself, and later matches
     * are its nested type classes.
     */
    private static final Pattern NESTED = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
    /**
     * Matches "name = literal" followed by ';' or ',', so "int a = 1, b = 2;" yields both fields.
     * Array elements have no '=' and are not matched.
     */
    private static final Pattern FIELD = Pattern.compile("\\b(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*[;,]");
    /**
     * string-array and integer-array come before string and integer in the list, because \b also
     * matches before '-' and the shorter names would otherwise take those tags.
     */
    private static final Pattern VALUE_TAG = Pattern.compile(
            "<(string-array|integer-array|string|color|dimen|bool|integer|fraction|drawable|plurals|style|attr|array|id|item)\\b([^>]*)>");
    private static final Pattern NAME = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern TYPE = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");
    /**
     * Names after @+id/ may contain dots.
     */
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

    public static void main(String[] args) throws IOException {
        Map<String, Map<String, Integer>> ids = new TreeMap<>();
        // Each comma-separated entry is walked recursively. A single R.java also works, since
        // walking a file yields the file.
        for (String given : args[1].split(",")) {
            try (Stream<Path> walk = Files.walk(Paths.get(given.trim()))) {
                // Sorting makes the files read in a fixed order, so a clash is always reported
                // against the same file.
                for (Path file : walk.filter(f -> f.getFileName().toString().equals("R.java"))
                        .sorted().collect(Collectors.toList())) {
                    readR(file, ids);
                }
            }
        }
        Map<String, Set<String>> defined = new TreeMap<>();
        Set<String> idsFromValues = new TreeSet<>();
        Set<String> newIds = new TreeSet<>();
        List<Path> files = new ArrayList<>();
        for (String res : args[2].split(",")) {
            try (Stream<Path> walk = Files.walk(Paths.get(res.trim()))) {
                walk.filter(Files::isRegularFile).forEach(files::add);
            }
        }
        for (Path file : files) {
            String folder = file.getParent().getFileName().toString();
            // The type is the folder name up to its first '-'. For example, drawable-hdpi gives
            // drawable and values-zh gives values.
            String type = folder.split("-")[0];
            String fileName = file.getFileName().toString();
            boolean xml = fileName.endsWith(".xml");
            if (type.equals("values")) {
                readValues(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), defined, idsFromValues);
            } else if (!fileName.equals("public.xml")) {
                // ".9.png" is stripped whole first, so btn.9.png gives btn. Otherwise only the
                // last extension goes, so a.b.png gives a.b.
                String name = fileName.replaceFirst("\\.9\\.png$", "").replaceFirst("\\.[^.]+$", "");
                defined.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
            }
            // Values files are scanned here as well, since they can hold @+id references too.
            if (xml) {
                Matcher m = NEW_ID.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (m.find()) {
                    newIds.add(m.group(1));
                }
            }
        }
        for (String id : newIds) {
            defined.computeIfAbsent("id", k -> new TreeSet<>()).add(id);
        }

        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Ids that appear only as @+id get an item declaration. Ids already declared in values are
        // skipped so they are not declared twice.
        for (String id : newIds) {
            if (!idsFromValues.contains(id)) {
                out.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            }
        }
        for (Map.Entry<String, Set<String>> type : defined.entrySet()) {
            Map<String, Integer> given = ids.get(type.getKey());
            // A type with no field in any R gets no public entries.
            if (given == null) {
                continue;
            }
            // given is never empty, because a type's map is created only when a field is put into
            // it. For example, with a highest layout id of 0x7f0c0005, the first unknown layout
            // name gets 0x7f0c0006.
            int next = given.values().stream().max(Integer::compare).get() + 1;
            for (String name : type.getValue()) {
                Integer id = given.get(name);
                if (id == null) {
                    id = next++;
                }
                // %08x keeps all eight hex digits, for example id="0x7f0c0006".
                out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type.getKey(), name, id));
            }
        }
        out.append("</resources>\n");
        Path target = Paths.get(args[0]);
        Files.createDirectories(target.getParent());
        Files.write(target, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the int fields of each nested class of an R class, styleable aside. */
    private static void readR(Path file, Map<String, Map<String, Integer>> ids) throws IOException {
        // Block comments are removed before line comments, so commented-out classes or fields are
        // not read.
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                .replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Matcher nested = NESTED.matcher(text);
        nested.find(); // the R class itself
        while (nested.find()) {
            String type = nested.group(1);
            int start = nested.end();
            // Counts braces from just after the class's '{' until the matching '}', leaving end
            // one past it so the substring covers the whole body.
            int depth = 1;
            int end = start;
            while (depth > 0) {
                char c = text.charAt(end++);
                depth += c == '{' ? 1 : c == '}' ? -1 : 0;
            }
            // Its int fields are indices into attribute arrays, not resource ids. Its body is
            // still scanned above so that matching resumes after it.
            if (type.equals("styleable")) {
                continue;
            }
            Matcher field = FIELD.matcher(text.substring(start, end));
            while (field.find()) {
                String value = field.group(2);
                long id = value.startsWith("0x") || value.startsWith("0X")
                        ? Long.parseLong(value.substring(2), 16) : Long.parseLong(value);
                // The top byte is the package. For example, 0x7f0c0001 >>> 24 is 0x7f and the
                // field is kept, while any other top byte is skipped.
                if ((id >>> 24) != 0x7f) {
                    continue;
                }
                Integer old = ids.computeIfAbsent(type, k -> new TreeMap<>()).put(field.group(1), (int) id);
                // The same name with the same id in several R files, such as an app's R and a
                // library's R, is accepted. Only different ids fail.
                if (old != null && old != (int) id) {
                    throw new IllegalStateException(type + "." + field.group(1) + " has two ids: 0x"
                            + Integer.toHexString(old) + " and 0x" + Long.toHexString(id) + " (" + file + ")");
                }
            }
        }
    }

    private static void readValues(String xml, Map<String, Set<String>> defined, Set<String> idsFromValues) {
        // Comments are removed so that commented-out resources are not counted.
        String text = xml.replaceAll("(?s)<!--.*?-->", "");
        Matcher tag = VALUE_TAG.matcher(text);
        while (tag.find()) {
            Matcher name = NAME.matcher(tag.group(2));
            // A name with ':' refers to another package's resource, such as an android: attr in a
            // styleable, and defines nothing here.
            if (!name.find() || name.group(1).contains(":")) {
                continue;
            }
            String type = tag.group(1);
            if (type.equals("item")) {
                Matcher itemType = TYPE.matcher(tag.group(2));
                if (!itemType.find()) {
                    continue; // an item of a style, array or plurals
                }
                type = itemType.group(1);
            } else if (type.endsWith("-array")) {
                type = "array";
            }
            // Recorded so that main does not add a second declaration for this id.
            if (type.equals("id")) {
                idsFromValues.add(name.group(1));
            }
            defined.computeIfAbsent(type, k -> new TreeSet<>()).add(name.group(1));
        }
    }
}
