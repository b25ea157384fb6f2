package com.fh.service.weixin.producttype.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.producttype.ProductTypeManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 奖品分类
 */
@Service("producttypeService")
public class ProductTypeService implements ProductTypeManager{

	/**
	 * Statement ids are plain strings resolved only at run time, so renaming a statement in
	 * ProductTypeMapper breaks the call on first use, not at build time.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception{
		dao.save("ProductTypeMapper.save", pd);
	}
	
	/**删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("ProductTypeMapper.delete", pd);
	}
	
	/**修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("ProductTypeMapper.edit", pd);
	}
	
	/**列表
	 * @param page
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		// The Page object itself is the statement parameter; filters and paging values must be set
		// on it before the call.
		return (List<PageData>)dao.findForList("ProductTypeMapper.datalistPage", page);
	}

	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("ProductTypeMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("ProductTypeMapper.findById", pd);
	}

	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The id array is passed as the whole parameter, not wrapped in PageData, so the statement
		// must iterate over the array directly.
		dao.delete("ProductTypeMapper.deleteAll", ArrayDATA_IDS);
	}
	
}
