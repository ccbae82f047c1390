/*
 * Holds one page of changed tags, media, contacts, people and media-tag links. toString prints
 * each array with Arrays.toString, which shows a null array as "null" and calls each element's
 * toString.
 */
package lorriren.model.api.response;

import java.util.Arrays;

@SuppressWarnings({ "MismatchedReadAndWriteOfArray" })
public class NUserUpdateData {
    public NTag[] tagList;
    public NMedia[] mediaList;
    public NUser[] contactList;

    public NPeople[] peopleList;
    public NMediaTags[] mediaTagsList;
    @Override
    public String toString() {
        return "NUserUpdateData{"+
                "tagList="+ Arrays.toString(tagList)+
        "mediaList="+ Arrays.toString(mediaList)+
                "contactList="+ Arrays.toString(contactList)+
                "peopleList="+ Arrays.toString(peopleList)+
                "mediaTagsList="+ Arrays.toString(mediaTagsList)+"}";
    }
}
