/*
 * Holds the per-face beauty-effect levels as plain public ints, all zero on construction.
 * BeautyShot_Processor copies them into its own instance before passing them on with the face
 * index it is given.
 */
package com.arcsoft.beautyshotprocessor;

public class BeautyShot_Param
{
	public int mSkinSoftenLevel; 
	public int mShapeStrengthLevel; 
	public int mSkinRuddyLevel; 
	public int mSkinBrightLevel; 
	public int mEyeEnlargementLevel; 
	public int mFaceSlenderLevel; 
	public int mRemoveShineLevel; 
	public int mEyeBrightLevel; 
	public int mTeethWhiteLevel; 
	public int mBlushLevel; 
	public int mCurFaceIndex;
	
	public BeautyShot_Param()
	{
		mSkinSoftenLevel = 0;
		mShapeStrengthLevel = 0;
		mSkinRuddyLevel = 0;
		mSkinBrightLevel = 0;
		mEyeEnlargementLevel = 0;
		mFaceSlenderLevel = 0;
		mRemoveShineLevel = 0;
		mEyeBrightLevel = 0; 
		mTeethWhiteLevel = 0; 
		mBlushLevel = 0; 
		mCurFaceIndex = 0;
	}
	
	/**
	 * Copies every field from param, mCurFaceIndex included, so param must be non-null.
	 * BeautyShot_Processor overwrites the copied face index right after this call.
	 */
	public void setParameters(BeautyShot_Param param)
	{
		mSkinSoftenLevel = param.mSkinSoftenLevel;
		mShapeStrengthLevel = param.mShapeStrengthLevel;
		mSkinBrightLevel = param.mSkinBrightLevel;
		mSkinRuddyLevel = param.mSkinRuddyLevel;
		mEyeEnlargementLevel = param.mEyeEnlargementLevel;
		mFaceSlenderLevel = param.mFaceSlenderLevel;
		mRemoveShineLevel = param.mRemoveShineLevel;
		mEyeBrightLevel = param.mEyeBrightLevel;
		mTeethWhiteLevel = param.mTeethWhiteLevel;
		mBlushLevel = param. mBlushLevel;
		mCurFaceIndex = param.mCurFaceIndex;
	}
}
