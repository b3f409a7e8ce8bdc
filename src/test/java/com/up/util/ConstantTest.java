/*
 * Exercises Constant's static lookups with JUnit 4, one test for each family: acceptance
 * institutions, MCC groups and names, institution names, cities and provinces, and hotel brands.
 * Each test pairs a hit with a miss, pinning the fallback each lookup returns.
 */
package com.up.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstantTest {

	@Test
	public void acceptanceInstitutionByLastFourDigits() {
		assertTrue(Constant.isTargetAcptIns("000015840"));
		// The two codes differ only in their final digit.
		assertFalse(Constant.isTargetAcptIns("000015841"));
	}

	@Test
	public void mccClassification() {
		assertEquals("房产类", Constant.getMccType("5211"));
		assertEquals("汽车类", Constant.getMccType("5511"));
		assertEquals("其他", Constant.getMccType("5812"));
		assertTrue(Constant.isTargetMCC("5511"));
		assertFalse(Constant.isTargetMCC("5812"));
		assertTrue(Constant.isCarTravellerMCC("5541"));
		// 5511 counts as a target MCC but not a car-traveller one, so these sets differ.
		assertFalse(Constant.isCarTravellerMCC("5511"));
		assertTrue(Constant.isEntertainmentMCC("7832"));
		assertFalse(Constant.isEntertainmentMCC("5541"));
	}

	@Test
	public void institution() {
		assertEquals("中国民生银行", Constant.getInstitution("03050001"));
		// An unknown code and a too-short prefix both fall back to TagUtility.NULL.
		assertEquals(TagUtility.NULL, Constant.getInstitution("9999"));
		assertEquals(TagUtility.NULL, Constant.getInstitution("030"));
	}

	@Test
	public void mccName() {
		assertEquals("电影院", Constant.getMccName("7832"));
		// An unmapped code comes back unchanged.
		assertEquals("5812", Constant.getMccName("5812"));
	}

	@Test
	public void region() {
		assertEquals("深圳市", Constant.getCity("5843"));
		assertEquals("深圳市", Constant.getCity("5851"));
		assertEquals("广东省", Constant.getProvince("深圳市"));
		assertEquals(Constant.UNKINOWN_TAG, Constant.getProvince("东京"));
		// getCityKey extracts the city from a full address so that getProvince can resolve it.
		assertEquals("广东省", Constant.getProvince(Constant.getCityKey("深圳市南山区科技园")));
		// An address with no known city gives the literal "null" text.
		assertEquals("null", Constant.getCityKey("香港中环"));
	}

	@Test
	public void hotelBrand() {
		assertEquals("希尔顿", Constant.getTargetBrand("深圳Hilton酒店"));
		// Unmatched names are returned as given.
		assertEquals("某某宾馆", Constant.getTargetBrand("某某宾馆"));
		assertTrue(Constant.isTargetBrand("希尔顿"));
		assertFalse(Constant.isTargetBrand("某某宾馆"));
	}
}
