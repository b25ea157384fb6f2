/*
 * Answers each of the three lookups with one findForObject call on a statement in the
 * UserInfoCacheMapper namespace and casts the result to PageData. It keeps no state besides the
 * injected DAO.
 */
package com.fh.service.weixin.userinfocache.impl;

import com.fh.dao.DaoSupport;
import com.fh.service.weixin.userinfocache.UserInfoCacheManager;
import com.fh.util.PageData;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 说明： user
 */
@Service("userinfocacheService")
public class UserInfoCacheService implements UserInfoCacheManager{

	/**
	 * Injected by name, so this uses the same daoSupport bean as the other services.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	

	@Override
	public PageData findByOpenId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoCacheMapper.findByOpenId", pd);
	}

	@Override
	public PageData getInterUserId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoCacheMapper.getInterUserId", pd);
	}

	@Override
	public PageData getOpenId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoCacheMapper.getOpenId", pd);
	}


	
	
}
