/*
 * Holds a reverse-geocoded address parsed from JSON and turns lists of them into short display
 * labels. toBriefLocation calls buildMap to count locations into a country, province,
 * district-or-city tree, using getDistrictOrCity for the lowest level. It then hands the keys and
 * weights of the level where the list first splits to convertToString, which names one, two, or
 * the two heaviest entries. buildMap writes the default country into any location lacking one, so
 * callers' objects change. Instance methods format a single address from its fields.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.model.util.Jsons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import solid.util.StringUtils;

public class Location {
    /**
     * Default country filled in by buildMap; only for this country does toBriefLocation summarise
     * below province level.
     */
    private static final String COUNTRY_FINAL = "中国";

    /**
     * Address fields start empty rather than null; business stays null until set.
     */
    public String district = "";
    public String city = "";
    public String province = "";
    public String country = "";
    public String street = "";
    public String[] business;

    public String hash;

    /**
     * The result may be null, as the annotation warns, so callers must check it.
     */
    @Nullable
    public static Location create(String string) {
        return Jsons.parse(string, Location.class);
    }

    /**
     * Builds country → province → district-or-city → count. A location with an empty province
     * still registers its country, with an empty province map, but is not counted. Example: two
     * locations with empty country, province 江苏省, city 南通市 and district 崇川区 give {中国: {江苏省: {南通市:
     * 2}}}.
     */
    protected static HashMap<String, HashMap<String, HashMap<String, Integer>>> buildMap(List<Location> locations) {
        HashMap<String, HashMap<String, HashMap<String, Integer>>> stringHashMapHashMap = new HashMap<>();
        for (Location loc : locations) {
            // Writes the default back into the caller's object.
            if (TextUtils.isEmpty(loc.country)) {
                loc.country = COUNTRY_FINAL;
            }
            HashMap<String, HashMap<String, Integer>> countryHashmap;
            if (!stringHashMapHashMap.containsKey(loc.country)) {
                countryHashmap = new HashMap<>();
                stringHashMapHashMap.put(loc.country, countryHashmap);
            } else {
                countryHashmap = stringHashMapHashMap.get(loc.country);
            }
            if (TextUtils.isEmpty(loc.province)) {
                continue;
            }
            HashMap<String, Integer> provincHashMap;
            if (!countryHashmap.containsKey(loc.province)) {
                provincHashMap = new HashMap<>();
                countryHashmap.put(loc.province, provincHashMap);
            } else {
                provincHashMap = countryHashmap.get(loc.province);
            }
            String districtOrCity = Location.getDistrictOrCity(loc);
            if (!provincHashMap.containsKey(districtOrCity)) {
                provincHashMap.put(districtOrCity, 1);
            } else {
                provincHashMap.put(districtOrCity, provincHashMap.get(districtOrCity) + 1);
            }
        }
        return stringHashMapHashMap;
    }

    /**
     * Several countries are named by country, each weighted by its province count. One default
     * country with several provinces is named by province, weighted by distinct district-or-city
     * names. One default country with one province gives that province, spaceBetweenDiffLevel,
     * then its districts weighted by location count. Any other single country gives the country,
     * the separator, then its provinces. Example: three locations in 北京市 with districts A, A, B
     * give 北京市, the separator, then A和B or B和A depending on map order.
     */
    public static String toBriefLocation(List<Location> locations, String spaceBetweenSameLevel, String spaceBetweenDiffLevel) {
        HashMap<String, HashMap<String, HashMap<String, Integer>>> stringHashMapHashMap = buildMap(locations);

        String resultCountry = "";
        if (stringHashMapHashMap.isEmpty()) {
            return "";
        } else if (stringHashMapHashMap.size() > 1) {//非一个国家
            List<String> keys = new ArrayList<>(stringHashMapHashMap.keySet());
            List<Integer> weight = new ArrayList<>(keys.size());
            for (int i = 0; i < keys.size(); i++) {
                weight.add(stringHashMapHashMap.get(keys.get(i)).size());
            }
            return convertToString(keys, weight, spaceBetweenSameLevel);


        } else if (stringHashMapHashMap.size() == 1) {
            List<String> tempkey = new ArrayList<>( stringHashMapHashMap.keySet());
            String key = tempkey.get(0);
            HashMap<String, HashMap<String, Integer>> countryHashMap = stringHashMapHashMap.get(key);
            if (TextUtils.equals(key, COUNTRY_FINAL)) {//是中国
                if (countryHashMap.size() > 1) {//大于一个省
                    List<String> keys = new ArrayList<>(countryHashMap.keySet());
                    List<Integer> weight = new ArrayList<>(keys.size());
                    for (int i = 0; i < keys.size(); i++) {
                        weight.add(countryHashMap.get(keys.get(i)).size());
                    }
                    return convertToString(keys, weight, spaceBetweenSameLevel);
                } else if (countryHashMap.size() == 1) {//中国北京市北京市
                    List<String> keyProvince =  new ArrayList<>( countryHashMap.keySet());
                    key = keyProvince.get(0);
                    HashMap<String, Integer> districtMap = countryHashMap.get(key);
                    List<String> keys = new ArrayList<>(districtMap.keySet());
                    List<Integer> weight = new ArrayList<>(keys.size());
                    for (int i = 0; i < keys.size(); i++) {
                        // Raw location counts, so with more than two districts the two most
                        // visited are named.
                        weight.add(districtMap.get(keys.get(i)));
                    }
                    String b = convertToString(keys, weight, spaceBetweenSameLevel);
                    if (TextUtils.isEmpty(b)) {
                        return key;
                    } else {
                        return key + spaceBetweenDiffLevel + b;
                    }
                }
            } else {
                // Outside the default country the label stops at province level.
                List<String> keyProvince = new ArrayList<>(countryHashMap.keySet());
                List<Integer> weight = new ArrayList<>(keyProvince.size());
                for (int i = 0; i < keyProvince.size(); i++) {
                    weight.add(countryHashMap.get(keyProvince.get(i)).size());
                }
                String b = convertToString(keyProvince, weight, spaceBetweenSameLevel);
                if (TextUtils.isEmpty(b)) {
                    return key;
                } else {
                    return key + spaceBetweenDiffLevel + b;
                }
            }

        }
        // Reached when the only country is the default one but no location had a province, so its
        // map is empty.
        return resultCountry;
    }


    /**
     * One key is returned as is, two are joined by 和 in list order, and more are reduced to the
     * two heaviest as first及second等; an empty list gives "". Example: keys A, B, C with weights 3,
     * 5, 2 give B及A等. Comparisons are strict, so among equal weights the earlier key ranks higher.
     */
    protected static String convertToString(List<String> keys, List<Integer> weight, String spaceBetweenSameLevel) {
        String countryStr = "";
        if (keys.size() == 1) {
            countryStr = keys.get(0);//北京市
        } else if (keys.size() == 2) {
            countryStr = keys.get(0) + "和" + keys.get(1);//天通苑和回龙观
        } else if (keys.size() > 2) {//大于2个
            String country1 = "";//北京市
            int max = -1;
            String country2 = "";//北京市
            int max2 = -1;
            for (int i = 0; i < keys.size(); i++) {
                int size = weight.get(i);
                if (size > max) {
                    max2 = max;
                    max = size;
                    country2 = country1;
                    country1 = keys.get(i);
                } else if (size > max2) {
                    max2 = size;
                    country2 = keys.get(i);
                }
            }
            countryStr = String.format("%s及%s等", country1, country2);
        }
        return countryStr;
    }

    /**
     * Returns the name that avoids repeating the city: the city when the district is empty, the
     * district when province equals city, the city when the district ends in 区 but not 地区 or 自治区,
     * and otherwise the district. Example: 江苏省, 南通市, 崇川区 gives 南通市 instead of 崇川区.
     */
    public static String getDistrictOrCity(Location location) {
        String distric = location.district;
        if (TextUtils.isEmpty(distric)) {
            return location.city;
        } else if (TextUtils.equals(location.province, location.city)) {
            //上海市上海市 天通苑
            return location.district;
        } else {
            if (distric.endsWith("区") && !distric.endsWith("地区") && !distric.endsWith("自治区")) {
                return location.city;//南通市崇川区，返回 南通市，否则出现  南通市南通市 崇川区
            } else {
                return location.district;
            }
        }
    }

    /**
     * Needs a non-empty list, as the first location is read without a size check. Its five fields
     * are the reference, and the scan stops at the first location differing in any of them. The
     * label joins the reference fields with single spaces, keeping street only when all agree and
     * writing city only when it differs from province.
     */
    public static String mergeResultGionee(List<Location> locations, String spaceBetweenSameLevel, String spaceBetweenDiffLevel) {

        boolean isAllSame = true;
        String country = locations.get(0).country;
        String province = locations.get(0).province;
        String city = locations.get(0).city;
        String district = locations.get(0).district;
        String street = locations.get(0).street;

        for (int i = 1; i < locations.size(); i++) {
            Location loc = locations.get(i);
            // An empty reference matches only another empty value; a non-empty one must be equal.
            if (TextUtils.isEmpty(country) && !TextUtils.isEmpty(loc.country)) {
                isAllSame = false;
                break;
            } else if (!TextUtils.isEmpty(country) && !country.equals(loc.country)) {
                isAllSame = false;
                break;
            }
            {
                if (TextUtils.isEmpty(province) && !TextUtils.isEmpty(loc.province)) {
                    isAllSame = false;
                    break;
                } else if (!TextUtils.isEmpty(province) && !province.equals(loc.province)) {
                    isAllSame = false;
                    break;
                }
            }

            {
                if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(loc.city)) {
                    isAllSame = false;
                    break;
                } else if (!TextUtils.isEmpty(city) && !city.equals(loc.city)) {
                    isAllSame = false;
                    break;
                }
            }
            {
                if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(loc.district)) {
                    isAllSame = false;
                    break;
                } else if (!TextUtils.isEmpty(district) && !district.equals(loc.district)) {
                    isAllSame = false;
                    break;
                }
            }
            {
                if (TextUtils.isEmpty(street) && !TextUtils.isEmpty(loc.street)) {
                    isAllSame = false;
                    break;
                } else if (!TextUtils.isEmpty(street) && !street.equals(loc.street)) {
                    isAllSame = false;
                    break;
                }
            }
        }
        String merge;
        if (isAllSame) {
            if (!TextUtils.isEmpty(province) && province.equals(city)) {
                merge = province + " " + district + " " + street;
            } else {
                merge = province + " " + city + " "
                        + district + " " +
                        street;
            }
        } else {
            // Any difference, even at country level, drops only the street.
            if (!TextUtils.isEmpty(province) && province.equals(city)) {
                merge = province + " " + district;
            } else {
                merge = province + " " + city + " " + district;
            }
        }
        return merge;
    }

    public static String mergeResult(List<Location> locations, String spaceBetweenSameLevel, String spaceBetweenDiffLevel) {
        return toBriefLocation(locations, spaceBetweenSameLevel, spaceBetweenDiffLevel);

    }

    /**
     * Every field, even the last or an empty one, is followed by the separator.
     */
    public String getPosExcludeNull(String space) {
        StringBuilder ret = new StringBuilder();

        ret.append(city)  .append(space)
                .append(district).append(space).append(street)
                .append(space);

        return ret.toString();
    }

    public String getString(String space) {
        return StringUtils.joinStrings(space, country, province, city, district, street);
    }

    /**
     * Business names joined by ", " take the street's slot when at least one exists.
     */
    public String getDetailString(String space) {
        if (business == null || business.length <= 0) {
            return getString(space);
        } else {
            String businessStr = StringUtils.joinStrings(", ", business);
            return StringUtils.joinStrings(space, country, province, city, district, businessStr);
        }
    }

    /**
     * Prefers business names joined by the separator, then the first value
     * StringUtils.findFirstNonNull picks from street up to country; null becomes "".
     */
    @NonNull
    public String getSimpleString(String space) {
        String str = business != null && business.length > 0 ?
                StringUtils.joinStrings(space, business) :
                null;
        if (TextUtils.isEmpty(str)) {
            str = StringUtils.findFirstNonNull(street, district, city, province, country);
        }
        return str != null ? str : "";
    }

    /**
     * Regroups the list in place by country: each group keeps its original relative order, while
     * the order of groups follows HashMap iteration and is unspecified; a null country forms its
     * own group.
     */
    private static void sortLocations(List<Location> locations) {
        HashMap<String, List<Location>> countryHashItems = new HashMap<>();
        for (Location loc : locations) {
            if (countryHashItems.containsKey(loc.country)) {
                countryHashItems.get(loc.country).add(loc);
            } else {
                List<Location> items = new ArrayList<>();
                items.add(loc);
                countryHashItems.put(loc.country, items);
            }
        }
        locations.clear();
        for (List<Location> items : countryHashItems.values()) {
            locations.addAll(items);
        }
    }

    /**
     * No trailing separator; a null or empty array gives "".
     */
    public String getBusinessString(String space) {
        String str = "";
        if (business == null) {
            return str;
        } else {
            for (int i = 0; i < business.length; i++) {
                str += business[i];
                if (i < business.length - 1) {
                    str += space;
                }
            }
        }
        return str;
    }

    /**
     * First non-empty of city, province and country, or null when all are empty.
     */
    public String getCity() {
        if (!TextUtils.isEmpty(city)) {
            return city;
        } else if (!TextUtils.isEmpty(province)) {
            return province;
        } else if (!TextUtils.isEmpty(country)) {
            return country;
        }
        return null;
    }

    /**
     * Most specific non-empty field, street first, or null when all are empty.
     */
    public String getMinPosition() {
        if (!TextUtils.isEmpty(street)) {
            return street;
        } else if (!TextUtils.isEmpty(district)) {
            return district;
        } else if (!TextUtils.isEmpty(city)) {
            return city;
        } else if (!TextUtils.isEmpty(province)) {
            return province;
        } else if (!TextUtils.isEmpty(country)) {
            return country;
        }
        return null;
    }
}
