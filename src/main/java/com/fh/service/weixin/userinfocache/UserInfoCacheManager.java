/*
 * Declares three single-row lookups, each taking a PageData and returning one PageData.
 */
package com.fh.service.weixin.userinfocache;

import com.fh.util.PageData;

/**
 * 说明：user接口
 */
public interface UserInfoCacheManager{

	public PageData findByOpenId(PageData pd) throws Exception;
	public PageData getInterUserId(PageData pd) throws Exception;
	public PageData getOpenId(PageData pd) throws Exception;
	
}
