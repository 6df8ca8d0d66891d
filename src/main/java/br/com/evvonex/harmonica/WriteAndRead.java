package br.com.evvonex.harmonica;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class WriteAndRead {

	private File file;
	private File regFile;

	/**
	 * Constrói uma instância de <code>WriteAndRead</code>,
	 * 
	 * @param diretorio
	 *            uma String contendo o caminho do diretório onde os arquivos
	 *            serão salvos.
	 * @throws IOException
	 *             se houver falha em criar o diretório ou o arquivo.
	 */
	public WriteAndRead(String diretorio) throws IOException {
		// Files go under external storage in EvvoNex/<diretorio>.
		String dire = "/EvvoNex/" + diretorio;
		// cria um diretorio ou busca em caso de ja ter sido criado
		regFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + dire);

		// File(parent, child) joins the leading slash as a separator, giving .../PostSound.rec
		// inside regFile.
		file = new File(regFile, "/PostSound.rec");

		if (!regFile.exists()) {
			// If the directory cannot be made, createNewFile below throws IOException.
			regFile.mkdirs();
		}

		if (!file.exists()) {
			file.createNewFile();
		}
	}

	/**
	 * Escreve no arquivo em uso recebendo a String passada no parâmetro, e
	 * lançando uma <code>IOException</code>, caso não consiga uma referência de
	 * escrita para o arquivo ou não consiga escrever os valores no arquivo.
	 * 
	 * Caso JÁ exista valores dentro do arquivo, essa função sobrescreve
	 * 
	 * 
	 * @param registro
	 *            uma String que será escrita no arquivo.
	 * @throws IOException
	 *             se houver falha em criar uma referência de escrita para o
	 *             arquivo ou falha ao escrever os valores.
	 */
	public void writeFile(String registro) throws IOException {
		BufferedWriter out = null;
		try {
			// FileWriter without append truncates, so each write replaces the whole record.
			out = new BufferedWriter(new FileWriter(file));
			out.write(registro);

		} catch (IOException Err) {

			throw Err;

		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException Err) {
					// A close failure is rethrown. If write already threw, this exception replaces
					// that one.
					throw Err;
				}
			}
		}
	}

	/**
	 * Lê uma String do arquivo em uso (Isto é, o arquivo informado durante a
	 * instância desta classe). Lança uma <code>IOException</code> se não
	 * conseguir uma referência de leitura para o arquivo ou no caso do arquivo
	 * não realmente existir.
	 * 
	 * @return uma String lida do arquivo.
	 * @throws IOException
	 */
	public String readFile() throws IOException {
		String linha;
		StringBuilder retorno = new StringBuilder();
		FileReader fr = new FileReader(file);
		BufferedReader br = new BufferedReader(fr);
		// Lines are joined without separators, so "a\nb" reads back as "ab".
		linha = br.readLine();

		while (linha != null) {
			retorno.append(linha);
			linha = br.readLine();
		}

		br.close();
		fr.close();
		return retorno.toString();
	}

}
