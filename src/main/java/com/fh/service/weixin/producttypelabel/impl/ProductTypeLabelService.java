package com.fh.service.weixin.producttypelabel.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.producttypelabel.ProductTypeLabelManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 奖品列表
 */
@Service("producttypelabelService")
public class ProductTypeLabelService implements ProductTypeLabelManager{

	/**
	 * This is the shared daoSupport bean; each call below names a ProductTypeLabelMapper statement
	 * whose id must match this string exactly.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception{
		dao.save("ProductTypeLabelMapper.save", pd);
	}
	
	/**删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("ProductTypeLabelMapper.delete", pd);
	}
	
	/**修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("ProductTypeLabelMapper.edit", pd);
	}
	
	/**列表
	 * @param page
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		// Page is passed as the only parameter, so any search keys must already be set on the Page
		// object.
		return (List<PageData>)dao.findForList("ProductTypeLabelMapper.datalistPage", page);
	}

	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("ProductTypeLabelMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("ProductTypeLabelMapper.findById", pd);
	}

	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The raw id array goes straight to the statement with no empty check here; what an empty
		// array does is left to the mapper.
		dao.delete("ProductTypeLabelMapper.deleteAll", ArrayDATA_IDS);
	}
	
}
