/*
 * Serves the banner records as the Spring bean "bannerService", forwarding each call's argument to
 * the injected DAO under a "BannerMapper.<operation>" statement name and casting what comes back.
 * The class has no state beyond the DAO reference, so calls can come in any order.
 */
package com.fh.service.weixin.banner.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.banner.BannerManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 轮播图
 */
@Service("bannerService")
public class BannerService implements BannerManager{

	/**
	 * Looked up by bean name, so "daoSupport" must be registered.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @throws Exception 
	 */
	public void save(PageData pd)throws Exception{
		dao.save("BannerMapper.save", pd);
	}
	
	/**删除
	 * @throws Exception 
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("BannerMapper.delete", pd);
	}
	
	/**修改
	 * @throws Exception 
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("BannerMapper.edit", pd);
	}
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> list(Page page)throws Exception{
		// The raw List cast is not checked per element.
		return (List)dao.findForList("BannerMapper.datalistPage", page);
	}
	
	/**列表(全部)
	 * @throws Exception 
	 */
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List)dao.findForList("BannerMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @throws Exception 
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("BannerMapper.findById", pd);
	}
	
	/**批量删除
	 * @throws Exception 
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The id array goes to the statement as one parameter.
		dao.delete("BannerMapper.deleteAll", ArrayDATA_IDS);
	}
	
	public PageData findBanner(PageData pd)throws Exception{
		// findBanner returns one PageData, and a null from the DAO passes through the cast
		// unchanged.
		return (PageData)dao.findForObject("BannerMapper.findBanner", pd);
	}
	
}
