/*
 * Serves the address records as the Spring bean "addressService". Each method passes its argument
 * unchanged to the injected DAO under an "AddressMapper.<operation>" statement name. List results
 * are cast raw to List<PageData>, and single results are cast to PageData. The two paged listings
 * take a Page; every other call takes a PageData or an id array.
 */
package com.fh.service.weixin.address.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.address.AddressManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 收货信息
 */
@Service("addressService")
public class AddressService implements AddressManager{

	/**
	 * Resolved by bean name, so a bean called "daoSupport" has to be defined.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @throws Exception 
	 */
	public void save(PageData pd)throws Exception{
		dao.save("AddressMapper.save", pd);
	}
	
	/**删除
	 * @throws Exception 
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("AddressMapper.delete", pd);
	}
	
	/**修改
	 * @throws Exception 
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("AddressMapper.edit", pd);
	}
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> list(Page page)throws Exception{
		return (List)dao.findForList("AddressMapper.datalistPage", page);
	}
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> listByOrderID(Page page)throws Exception{
		// Like list, this passes the Page whole to "AddressMapper.listPageByOrder", so any order
		// id has to reach the statement inside that Page.
		return (List)dao.findForList("AddressMapper.listPageByOrder", page);
	}
	
	/**列表(全部)
	 * @throws Exception 
	 */
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List)dao.findForList("AddressMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @throws Exception 
	 */
	public PageData findById(PageData pd)throws Exception{
		// A null from the DAO passes through the cast unchanged.
		return (PageData)dao.findForObject("AddressMapper.findById", pd);
	
	}
	
	/**批量删除
	 * @throws Exception 
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The whole String array is the statement's single parameter. No ids are split out or
		// checked here, so an empty array goes through as is.
		dao.delete("AddressMapper.deleteAll", ArrayDATA_IDS);
	}
	
	/**获取地址
	 * @throws Exception 
	 */
	public PageData findAddress(PageData pd)throws Exception{
		return (PageData)dao.findForObject("AddressMapper.findAddress", pd);
	
	}
	
	public List<PageData> listAddresses(PageData pd)throws Exception{
		return (List)dao.findForList("AddressMapper.listAddresses", pd);
	}
	
}
