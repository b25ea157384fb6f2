/*
 * Sends each user-record operation to the shared DaoSupport, naming a statement in the
 * UserInfoMapper namespace and handing over the PageData, Page or id array unchanged. No state is
 * kept besides the injected DAO, so methods can be called in any order. Query results are cast to
 * PageData or List<PageData>; a null result passes through the cast, while any other returned type
 * raises ClassCastException.
 */
package com.fh.service.weixin.userinfo.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userinfo.UserInfoManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 说明： user
 */
@Service("userinfoService")
public class UserInfoService implements UserInfoManager{

	/**
	 * Injected by the bean name "daoSupport", so every statement in this class goes through that
	 * one instance and renaming the bean breaks them all.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 新增
	 */
	public void save(PageData pd)throws Exception{
		dao.save("UserInfoMapper.save", pd);
	}
	
	/**
	 * 删除
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("UserInfoMapper.delete", pd);
	}
	
	/**
	 * 修改
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("UserInfoMapper.edit", pd);
	}

	public void updateUserInfo(PageData pd)throws Exception{
		dao.update("UserInfoMapper.updateUserInfo", pd);
	}
	
	/**
	 * 列表
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		// The Page object itself is the query parameter, not a PageData, so the paging statement
		// reads its criteria from the Page.
		return (List<PageData>)dao.findForList("UserInfoMapper.datalistPage", page);
	}
	
	/**
	 * 列表(全部)
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("UserInfoMapper.listAll", pd);
	}
	/**
	 * Not declared on UserInfoManager, so only code that holds the concrete UserInfoService type
	 * can call it.
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listOldUsers(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("UserInfoMapper.listOldUsers", pd);
	}
	
	/**
	 * 通过id获取数据
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("UserInfoMapper.findById", pd);
	}
	
	/**
	 * 批量删除
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The whole String array goes to the statement as one parameter object, so all ids are
		// deleted in a single call rather than one call per id.
		dao.delete("UserInfoMapper.deleteAll", ArrayDATA_IDS);
	}
	@Override
	public void saveUserInfo(PageData pd) throws Exception {
		dao.save("UserInfoMapper.saveUserInfo", pd);
	}

	@Override
	public PageData findByOpenId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoMapper.findByOpenId", pd);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> getVisitInfo(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("UserInfoMapper.getVisitInfo", pd);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> getRegisterInfo(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("UserInfoMapper.getRegisterInfo", pd);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> getSampleUsers(PageData pd) throws Exception {
		// The method name and the statement id differ, so the statement to change is
		// listSampleUsers, not getSampleUsers.
		return (List<PageData>)dao.findForList("UserInfoMapper.listSampleUsers", pd);
	}
	@Override
	public PageData getInterUserId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoMapper.getInterUserId", pd);
	}
	@Override
	public PageData getReferNum(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoMapper.getReferNum", pd);
	}
	@Override
	public PageData getExterUserId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoMapper.getExterUserId", pd);
	}
	
	@Override
	public void updateUserProductPreference(PageData pd) throws Exception {
		dao.update("UserInfoMapper.updateUserProductPreference", pd);
	}
	@Override
	public PageData checkUserType(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoMapper.checkUserType", pd);
	}
	/**
	 * Like listOldUsers, this is absent from UserInfoManager and can only be reached through the
	 * concrete class; it looks the row up by user id, where findByOpenId uses the open id.
	 */
	public PageData findByUserId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserInfoMapper.findByUserId", pd);
	}

	
	
	
}
