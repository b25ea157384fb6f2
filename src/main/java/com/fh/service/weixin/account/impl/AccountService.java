/*
 * Serves the account records as the Spring bean "accountService" by handing each call to the
 * injected DAO along with a statement name of the form "AccountMapper.<operation>". No method adds
 * logic of its own. The parameter goes through unchanged and any result comes back cast to the
 * declared type, so matching, paging and error behaviour all come from the named statements and
 * the DAO.
 */
package com.fh.service.weixin.account.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.account.AccountManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 账户表
 */
@Service("accountService")
public class AccountService implements AccountManager{

	/**
	 * Injected by bean name, so the Spring context must hold a bean called "daoSupport".
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @throws Exception 
	 */
	public void save(PageData pd)throws Exception{
		dao.save("AccountMapper.save", pd);
	}
	
	/**删除
	 * @throws Exception 
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("AccountMapper.delete", pd);
	}
	
	/**修改
	 * @throws Exception 
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("AccountMapper.edit", pd);
	}
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> list(Page page)throws Exception{
		// The raw List cast is unchecked, so an element that is not a PageData fails only when a
		// caller reads it.
		return (List)dao.findForList("AccountMapper.datalistPage", page);
	}
	
	/**列表(全部)
	 * @throws Exception 
	 */
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List)dao.findForList("AccountMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @throws Exception 
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("AccountMapper.findById", pd);
	}
	
	/**批量删除
	 * @throws Exception 
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		dao.delete("AccountMapper.deleteAll", ArrayDATA_IDS);
	}
	
	public List<PageData> getBalance(PageData pd)throws Exception{
		return (List)dao.findForList("AccountMapper.getBalance", pd);
	}
	
	public PageData getAccountIdByUserIdCurrencyType(PageData pd)throws Exception{
		// A null result passes through the PageData cast as null, so callers need to check for it.
		return (PageData)dao.findForObject("AccountMapper.getAccountIdByUserIdCurrencyType", pd);
	}
	
}
