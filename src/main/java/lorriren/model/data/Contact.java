package lorriren.model.data;

import java.util.List;

/**
 * A device contact: its provider id, display name and phone numbers.
 */
public class Contact {
    public final String id;
    public final String name;
    public final List<String> numbers;

    public Contact(String id, String name, List<String> numbers) {
        this.id = id;
        this.name = name;
        this.numbers = numbers;
    }
}
