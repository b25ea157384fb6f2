package com.fh.service.weixin.usereventdetail.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.usereventdetail.UserEventDetailManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 用户活动详细信息
 */
@Service("usereventdetailService")
public class UserEventDetailService implements UserEventDetailManager{

	/**
	 * Injected by the bean name daoSupport, the same DAO every service here uses.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void save(PageData pd) throws Exception {
		dao.save("UserEventDetailMapper.save", pd);
	}

	/**删除
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("UserEventDetailMapper.delete", pd);
	}

	/**修改
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("UserEventDetailMapper.edit", pd);
	}

	/**列表
	 * @param page
	 * @throws Exception
	 */
	@Override
	public List<PageData> list(Page page) throws Exception {
		return (List<PageData>) dao.findForList("UserEventDetailMapper.datalistPage", page);
	}
	
	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventDetailMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public PageData findById(PageData pd) throws Exception {
		// The cast to PageData is unchecked and only takes effect at runtime.
		return (PageData) dao.findForObject("UserEventDetailMapper.findById", pd);
	}
	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		// Passes the raw id array; null or empty input is not checked here.
		dao.delete("UserEventDetailMapper.deleteAll", ArrayDATA_IDS);
	}

	/**
	 * Not part of UserEventDetailManager, so it is reachable only through this class; it runs a
	 * separate mapper update rather than edit.
	 */
	public void updateIsPassedStatus(PageData pd) throws Exception {
		dao.update("UserEventDetailMapper.updateIsPassedStatus", pd);
	}

	
	
	
}
