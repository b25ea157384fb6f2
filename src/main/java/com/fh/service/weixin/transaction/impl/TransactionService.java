/*
 * Maps transaction operations one-to-one onto TransactionMapper statements run through the
 * injected DaoSupport, with no logic of its own. Each method passes its argument through unchanged
 * and casts what comes back to PageData or a list of PageData. Validation, ordering of calls and
 * transactional grouping are all left to the caller. The methods after findCount are not on
 * TransactionManager, so they can only be reached through this concrete class.
 */
package com.fh.service.weixin.transaction.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.transaction.TransactionManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 说明： 交易
 */
@Service("transactionService")
public class TransactionService implements TransactionManager {

	/**
	 * Injected by bean name, so startup fails if no bean is registered as "daoSupport". Every
	 * method in this class shares this single DAO.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;

	@Override
	public void save(PageData pd) throws Exception {
		dao.save("TransactionMapper.save", pd);
	}

	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("TransactionMapper.delete", pd);
	}

	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("TransactionMapper.edit", pd);
	}

	@Override
	public List<PageData> list(Page page) throws Exception {
		// The paging state travels inside the Page argument rather than in a separate PageData.
		return (List<PageData>) dao.findForList("TransactionMapper.datalistPage", page);
	}

	@Override
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("TransactionMapper.listAll", pd);
	}

	@Override
	public PageData findById(PageData pd) throws Exception {
		return (PageData) dao.findForObject("TransactionMapper.findById", pd);
	}

	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		// The whole id array is handed to the statement in one call, so the ids are deleted
		// together rather than row by row.
		dao.delete("TransactionMapper.deleteAll", ArrayDATA_IDS);
	}

	@Override
	public PageData findCount(PageData pd) throws Exception {
		// The count comes back wrapped in a PageData, so callers must read it by the column name
		// the statement returns.
		return (PageData) dao.findForObject("TransactionMapper.findCount", pd);
	}

	/**
	 * The statement reads its user id and currency type keys from pd, so the caller must put them
	 * in before calling.
	 */
	public PageData getTranByUserIdCurrencyType(PageData pd) throws Exception {
		return (PageData) dao.findForObject("TransactionMapper.getTranByUserIdCurrencyType", pd);
	}

	public PageData getTranBetweenUserGivenSteps(PageData pd) throws Exception {
		return (PageData) dao.findForObject("TransactionMapper.getTranBetweenUserGivenSteps", pd);
	}

	public PageData getTranByUserIdCurrencyTypeEventId(PageData pd) throws Exception {
		return (PageData) dao.findForObject("TransactionMapper.getTranByUserIdCurrencyTypeEventId", pd);
	}

	/**
	 * Returns a list even though it runs against the same DAO as the single-row lookups above.
	 */
	public List<PageData> getRedEnvelopeHistory(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("TransactionMapper.getRedEnvelopeHistory", pd);
	}

	public List<PageData> getFefereeFiveList(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("TransactionMapper.getFefereeFiveList", pd);
	}

	/**
	 * Returns a single PageData, while getFefereeList below returns a list of rows.
	 */
	public PageData getFefereeListTC(PageData pd) throws Exception {
		return (PageData) dao.findForObject("TransactionMapper.getFefereeListTC", pd);
	}

	public List<PageData> getFefereeList(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("TransactionMapper.getFefereeList", pd);
	}

	/**
	 * Goes through findForObject, so the statement must return one row.
	 */
	public PageData getTranSumByUserIdCurrencyType(PageData pd) throws Exception {
		return (PageData) dao.findForObject("TransactionMapper.getTranSumByUserIdCurrencyType", pd);
	}
}
