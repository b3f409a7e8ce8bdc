/*
 * Holds lookup tables for classifying card transactions: fixed code arrays for MCC groups and
 * acquirer districts, plus maps filled from tab-separated classpath files when the class
 * initializes. Static helpers match a code, name or address against these tables and return a
 * label or boolean. When nothing matches they fall back to the input itself, a fixed label,
 * UNKINOWN_TAG, TagUtility.NULL or null. The static block runs before any method here can read the
 * maps.
 */
package com.up.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

public class Constant{
	
	public static String UNKINOWN_TAG = "unknown";
	
	/**
	 * 受理方Group first line
	 */
	public static String[] acpt_ins_group_firstLine = new String[]{"1000","1010","2900","2910","5810","5840"};
	
	
	public static String[] estate_mcc = new String[]{"5211","5231","5251","5261","5712","5722","5713","5714","5718","5719","5992","1520","7013","9704","4900","7295","6513"};
	
	public static String[] car_mcc = new String[]{"5271","5511","5521","5532","5533","5541","5542","7523","7512","7513","7519",
		"5249","4784","7531","7534","7535","7538","7542","5013"};
	
	/**
	 * Every code here also appears in car_mcc.
	 */
	public static String[] carTraveller_mcc = new String[]{"5541","5542","4784","7523","7512","5533"};
	
	public static String[] entertainment_mcc = new String[]{"5813","7832","7911","7922","7929","7932","7933","7941","7991","7992","7994","7996","7997","7998","7999"};


	/**
	 * 酒店品牌白名单
	 */
	public static HashMap<String, String> HOTEL_BRAND_MAP = new HashMap<String, String>();
	
	public static HashMap<String, String> MCC_NAME_MAP;
	
	public static HashMap<String, String> INS_CD_MAP;
	
	public static HashMap<String, String> CITY_NAME_MAP;
	
	public static HashMap<String, String> CITY_KEY_MAP;

	
	public static HashMap<String, String> PROVINCE_MAP;
	
	static {
		// A missing file or bad row fails class initialization, so no method of this class can be
		// used afterwards.
		HOTEL_BRAND_MAP.putAll(loadMap("/hotel_brand.txt"));
		MCC_NAME_MAP = loadMap("/mcc_name.txt");
		INS_CD_MAP = loadMap("/ins_cd.txt");
		CITY_NAME_MAP = loadMap("/city_name.txt");
		CITY_KEY_MAP = loadMap("/city_key.txt");
		PROVINCE_MAP = loadMap("/province.txt");
	}

	/**
	 * 读取classpath上的表文件，每行 key<TAB>value
	 */
	private static HashMap<String, String> loadMap(String file) {
		HashMap<String, String> map = new HashMap<String, String>();
		// If the resource is absent, getResourceAsStream gives null and the Scanner constructor
		// throws.
		Scanner in = new Scanner(Constant.class.getResourceAsStream(file), "UTF-8");
		while (in.hasNextLine()) {
			// Only the first two tab fields are kept. A repeated key keeps its last value, and a
			// line without a tab throws ArrayIndexOutOfBoundsException.
			String[] row = in.nextLine().split("\t");
			map.put(row[0], row[1]);
		}
		in.close();
		return map;
	}
	

	public static boolean isTargetAcptIns(String acptNum) {
		// An input shorter than four characters throws StringIndexOutOfBoundsException.
		String districtNum = acptNum.substring(acptNum.length()-4,acptNum.length());
		for (int i = 0; i < acpt_ins_group_firstLine.length; i++) {
			if (districtNum.equals(acpt_ins_group_firstLine[i])) {
				return true;
			}
		}
		return false;
	}
	

	  public static String getTargetBrand(String merchantName){
	    	String tmp = null;
			// HashMap order is unspecified, so if several keys occur in the name, any one of them
			// may win.
			Iterator<String> it = HOTEL_BRAND_MAP.keySet().iterator();
			while (it.hasNext()) {
				tmp = it.next();
				if(merchantName.contains(tmp)){
					return HOTEL_BRAND_MAP.get(tmp);
				}
			}
	    	return merchantName;
	    }



	public static boolean isTargetBrand(String merchantName) {
		String tmp = null;
		String brand = null;
		Iterator<String> it = HOTEL_BRAND_MAP.keySet().iterator();
		while (it.hasNext()) {
			tmp = it.next();
			brand = HOTEL_BRAND_MAP.get(tmp);
			// Exact equality on either the key or its mapped brand.
			if(merchantName.equals(brand) || merchantName.equals(tmp)){
				return true;
			}
		}
		return false;
	}


	

	/**
	 * Only estate and car codes count; entertainment codes return false.
	 */
	public static boolean isTargetMCC(String mcc) {
		for (int i = 0; i < estate_mcc.length; i++) {
			if(mcc.equals(estate_mcc[i])){
				return true;
			}
		}
		
		for (int i = 0; i < car_mcc.length; i++) {
			if(mcc.equals(car_mcc[i])){
				return true;
			}
		}
		return false;
	}
	
	public static boolean isCarTravellerMCC(String mcc){
		for (int i = 0; i < carTraveller_mcc.length; i++) {
			if(mcc.equals(carTraveller_mcc[i])){
				return true;
			}
		}
		return false;
	}

	public static boolean isEntertainmentMCC(String mcc){
		for (int i = 0; i < entertainment_mcc.length; i++) {
			if(mcc.equals(entertainment_mcc[i])){
				return true;
			}
		}
		return false;
	}


	public static String getMccName(String key) {
		String result = key;
		if(MCC_NAME_MAP.get(key) != null){
			result = MCC_NAME_MAP.get(key);
		} 
		return result;
	}
	
	
	/**
	 * Estate codes are checked before car codes, so that order decides the label.
	 */
	public static String getMccType(String key) {
		for (int i = 0; i < estate_mcc.length; i++) {
			if(key.equals(estate_mcc[i])){
				return "房产类";
			}
		}
		
		for (int i = 0; i < car_mcc.length; i++) {
			if(key.equals(car_mcc[i])){
				return "汽车类";
			}
		}
		
		return "其他";
	}
	
	
	
	public static String getCity(String acptIns){
		String city = acptIns;
		try {
			/*处理到只能到市，不能精确到区县，取acptIns前面三位+"0"*/
			String cityNum_prefix = acptIns.substring(0, 3);
			if(CITY_NAME_MAP.get(cityNum_prefix+"0") != null){
				city = CITY_NAME_MAP.get(cityNum_prefix+"0"); 
				
			} else { 
				/*若查找不到acptIns对应的市，则逐个向前查找，最多500次*/
				int count = 500;
				// Steps the prefix down by one until a key matches: "1220", then "1210", and so
				// on. parseInt drops leading zeros, so "012" becomes "11".
				while (CITY_NAME_MAP.get(cityNum_prefix+"0") == null && count > 0) {
					cityNum_prefix = (Integer.parseInt(cityNum_prefix)-1)+"";
					count--;
				}
				// Yields null if no key matched within 500 steps.
				city = CITY_NAME_MAP.get(cityNum_prefix+"0");
				
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(acptIns);
		}
		return city;
	}


	public static String getProvince(String city) {
		String result = UNKINOWN_TAG;
		if(PROVINCE_MAP.get(city) != null){
			result = PROVINCE_MAP.get(city);
		} 
		return result;
	}


	/**
	 * Substring match in unspecified HashMap order; the first contained key wins.
	 */
	public static String getCityKey(String addr) {
		Iterator<String> keys = CITY_KEY_MAP.keySet().iterator();
		while(keys.hasNext()){
			String key = keys.next();
			if(addr.contains(key)){
				return CITY_KEY_MAP.get(key);
			}
		}
		return TagUtility.NULL;
	}
	
	
	public static String getInstitution(String code){
		if(code.length() < 4 ){
			return TagUtility.NULL;
		}
		// "03050001" gives the lookup key "0305".
		String issIns = code.substring(0, 4);
		String  institution = INS_CD_MAP.get(issIns);
		if(institution != null){
			return institution;
		} else {
			return TagUtility.NULL;
		}
	}

	public static void main(String[] args) {
		System.out.println(getInstitution("03050001"));
	}
	
}
